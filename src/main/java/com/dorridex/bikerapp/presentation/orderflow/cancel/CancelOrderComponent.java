package com.dorridex.bikerapp.presentation.orderflow.cancel;

/**
 * Hilt_CancelOrderBottomSheet casts its component to this type to inject the CancelOrderBottomSheet.
 */
public interface CancelOrderComponent {
    void injectCancelOrderBottomSheet(CancelOrderBottomSheet cancelOrderBottomSheet);
}
