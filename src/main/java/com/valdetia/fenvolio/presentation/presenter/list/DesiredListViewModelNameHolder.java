/*
 * Holds the fully qualified name of the list view model class as text.
 */
package com.valdetia.fenvolio.presentation.presenter.list;

public abstract class DesiredListViewModelNameHolder {
    public static String viewModelClassName = "com.valdetia.fenvolio.presentation.presenter.list.DesiredListViewModel";

}
