/*
 * Holds the inbox view model's fully qualified class name as a string.
 */
package com.valdetia.inbox.presentation.presenter;

public abstract class InboxViewModelNameHolder {
    public static String viewModelName = "com.valdetia.inbox.presentation.presenter.InboxViewModel";
}
