package com.dorridex.bikerapp.presentation.loadingAssistant;

/**
 * Hilt_LoadingAssistantFragment casts its component to this type to inject the LoadingAssistantFragment.
 */
public interface LoadingAssistantFragmentComponent {
    void injectLoadingAssistantFragment(LoadingAssistantFragment loadingAssistantFragment);
}
