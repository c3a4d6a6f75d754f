package com.dorridex.bikerapp.presentation.bankInfo;

/**
 * Hilt_BankListBottomSheet casts its component to this type to inject the BankListBottomSheet.
 */
public interface BankListBottomSheet_GeneratedInjector {
    void injectBankListBottomSheet(BankListBottomSheet bankListBottomSheet);
}
