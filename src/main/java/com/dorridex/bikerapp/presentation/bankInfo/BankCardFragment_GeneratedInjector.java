package com.dorridex.bikerapp.presentation.bankInfo;

/**
 * Hilt_BankCardFragment casts its component to this type to inject the BankCardFragment.
 */
public interface BankCardFragment_GeneratedInjector {
    void injectBankCardFragment(BankCardFragment bankCardFragment);
}
