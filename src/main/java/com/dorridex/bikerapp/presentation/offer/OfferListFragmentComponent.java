package com.dorridex.bikerapp.presentation.offer;

/**
 * Hilt_OfferListFragment casts its component to this type to inject the OfferListFragment.
 */
public interface OfferListFragmentComponent {
    void injectOfferListFragment(OfferListFragment offerListFragment);
}
