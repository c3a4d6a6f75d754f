/*
 * Holds the inbox view model's fully qualified class name as a key.
 */
package com.valdetia.inbox.presentation.presenter;

public abstract class InboxViewModelKey {
    public static String viewModelKey = "com.valdetia.inbox.presentation.presenter.InboxViewModel";
}
