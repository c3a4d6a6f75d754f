package com.dorridex.bikerapp.presentation.dashboard.options;

/**
 * Hilt_OfferOptionsBottomSheet casts its component to this type to inject the OfferOptionsBottomSheet.
 */
public interface OfferOptionsBottomSheetComponent {
    void injectOfferOptionsBottomSheet(OfferOptionsBottomSheet offerOptionsBottomSheet);
}
