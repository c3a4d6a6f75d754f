package com.dorridex.bikerapp.presentation.offer;

/**
 * Hilt_OfferDetailFragment casts its component to this type to inject the OfferDetailFragment.
 */
public interface OfferDetailFragmentComponent {
    void injectOfferDetailFragment(OfferDetailFragment offerDetailFragment);
}
