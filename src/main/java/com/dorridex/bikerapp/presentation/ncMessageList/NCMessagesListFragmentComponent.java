package com.dorridex.bikerapp.presentation.ncMessageList;

/**
 * Hilt_NCMessagesListFragment casts its component to this type to inject the NCMessagesListFragment.
 */
public interface NCMessagesListFragmentComponent {
    void injectNCMessagesListFragment(NCMessagesListFragment nCMessagesListFragment);
}
