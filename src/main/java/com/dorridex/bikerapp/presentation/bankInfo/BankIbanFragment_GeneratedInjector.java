package com.dorridex.bikerapp.presentation.bankInfo;

/**
 * Hilt_BankIbanFragment casts its component to this type to inject the BankIbanFragment.
 */
public interface BankIbanFragment_GeneratedInjector {
    void injectBankIbanFragment(BankIbanFragment bankIbanFragment);
}
