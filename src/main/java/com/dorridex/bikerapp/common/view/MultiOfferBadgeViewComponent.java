package com.dorridex.bikerapp.common.view;

/**
 * Hilt_MultiOfferBadgeView casts its component to this type to inject the MultiOfferBadgeView.
 */
public interface MultiOfferBadgeViewComponent {
    void injectMultiOfferBadgeView(MultiOfferBadgeView multiOfferBadgeView);
}
