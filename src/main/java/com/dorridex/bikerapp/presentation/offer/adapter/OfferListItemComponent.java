package com.dorridex.bikerapp.presentation.offer.adapter;

/**
 * Hilt_OfferListItem casts its component to this type to inject the OfferListItem.
 */
public interface OfferListItemComponent {
    void injectOfferListItem(OfferListItem offerListItem);
}
