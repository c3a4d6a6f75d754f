package com.dorridex.bikerapp.presentation.ticketing.inbox;

/**
 * Hilt_InboxListFragment casts its component to this type to inject the InboxListFragment.
 */
public interface InboxListFragmentComponent {
    void injectInboxListFragment(InboxListFragment inboxListFragment);
}
