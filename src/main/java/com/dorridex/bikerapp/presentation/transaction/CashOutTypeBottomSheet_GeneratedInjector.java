package com.dorridex.bikerapp.presentation.transaction;

/**
 * Hilt_CashOutTypeBottomSheet casts its component to this type to inject the CashOutTypeBottomSheet.
 */
public interface CashOutTypeBottomSheet_GeneratedInjector {
    void injectCashOutTypeBottomSheet(CashOutTypeBottomSheet cashOutTypeBottomSheet);
}
