/*
 * Holds the same view model class name string in a reassignable static field.
 */
package com.valdetia.useraccount.presentation.presenter.categories;

public abstract class DeliveryCategoriesNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesViewModel";
}
