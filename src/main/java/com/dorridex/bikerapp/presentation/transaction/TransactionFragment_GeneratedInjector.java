package com.dorridex.bikerapp.presentation.transaction;

/**
 * Hilt_TransactionFragment casts its component to this type to inject the TransactionFragment.
 */
public interface TransactionFragment_GeneratedInjector {
    void injectTransactionFragment(TransactionFragment transactionFragment);
}
