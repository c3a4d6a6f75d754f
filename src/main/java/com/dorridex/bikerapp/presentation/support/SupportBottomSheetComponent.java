package com.dorridex.bikerapp.presentation.support;

/**
 * Hilt_ConfirmCallSupportBottomSheet casts its component to this type to inject the ConfirmCallSupportBottomSheet.
 */
public interface SupportBottomSheetComponent {
    void injectConfirmCallSupportBottomSheet(ConfirmCallSupportBottomSheet confirmCallSupportBottomSheet);
}
