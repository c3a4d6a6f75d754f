package com.dorridex.bikerapp.presentation.offerLoadingAssistant;

/**
 * Hilt_OfferLoadingAssistantFragment casts its component to this type to inject the OfferLoadingAssistantFragment.
 */
public interface OfferLoadingAssistantFragmentComponent {
    void injectOfferLoadingAssistantFragment(OfferLoadingAssistantFragment offerLoadingAssistantFragment);
}
