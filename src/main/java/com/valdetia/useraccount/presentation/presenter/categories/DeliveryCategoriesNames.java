/*
 * Holds a view model's fully qualified class name in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.categories;

public abstract class DeliveryCategoriesNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesViewModel";
}
