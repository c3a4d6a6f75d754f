package com.dorridex.bikerapp.presentation.bankInfo;

/**
 * Hilt_BankInfoFragment casts its component to this type to inject the BankInfoFragment.
 */
public interface BankInfoFragment_GeneratedInjector {
    void injectBankInfoFragment(BankInfoFragment bankInfoFragment);
}
