package com.dorridex.bikerapp.presentation.orderflow.support;

/**
 * Hilt_SupportBottomSheet casts its component to this type to inject the SupportBottomSheet.
 */
public interface SupportBottomSheetComponent {
    void injectSupportBottomSheet(SupportBottomSheet supportBottomSheet);
}
