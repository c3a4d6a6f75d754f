/*
 * Same class name as the holder, in a public field that can be reassigned.
 */
package com.valdetia.fenvolio.presentation.presenter.list;

public abstract class DesiredListViewModelRef {
    public static String viewModelClassName = "com.valdetia.fenvolio.presentation.presenter.list.DesiredListViewModel";
}
