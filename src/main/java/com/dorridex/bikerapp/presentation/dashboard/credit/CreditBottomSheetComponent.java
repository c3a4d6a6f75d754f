package com.dorridex.bikerapp.presentation.dashboard.credit;

/**
 * Hilt_CreditBottomSheet casts its component to this type to inject the CreditBottomSheet.
 */
public interface CreditBottomSheetComponent {
    void injectCreditBottomSheet(CreditBottomSheet creditBottomSheet);
}
