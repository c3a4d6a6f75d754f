package com.dorridex.bikerapp.presentation.messageList;

/**
 * Hilt_MessagesListFragment casts its component to this type to inject the MessagesListFragment.
 */
public interface MessagesListFragmentComponent {
    void injectMessagesListFragment(MessagesListFragment messagesListFragment);
}
