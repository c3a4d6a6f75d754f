package com.dorridex.bikerapp.presentation.orderflow.multi;

/**
 * Hilt_MultiOrderBottomSheet casts its component to this type to inject the MultiOrderBottomSheet.
 */
public interface MultiOrderBottomSheetComponent {
    void injectMultiOrderBottomSheet(MultiOrderBottomSheet multiOrderBottomSheet);
}
