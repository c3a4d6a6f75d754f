package com.dorridex.bikerapp.presentation.messageDetail;

/**
 * Hilt_MessageDetailFragment casts its component to this type to inject the MessageDetailFragment.
 */
public interface MessageDetailFragmentComponent {
    void injectMessageDetailFragment(MessageDetailFragment messageDetailFragment);
}
