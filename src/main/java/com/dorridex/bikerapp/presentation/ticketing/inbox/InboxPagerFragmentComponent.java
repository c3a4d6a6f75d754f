package com.dorridex.bikerapp.presentation.ticketing.inbox;

/**
 * Hilt_InboxPagerFragment casts its component to this type to inject the InboxPagerFragment.
 */
public interface InboxPagerFragmentComponent {
    void injectInboxPagerFragment(InboxPagerFragment inboxPagerFragment);
}
