/*
 * Holds a view model's fully qualified class name in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.completedocument;

public abstract class CompleteDocumentNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentViewModel";
}
