/*
 * Holds the same view model class name string in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.completedocument;

public abstract class CompleteDocumentNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentViewModel";
}
