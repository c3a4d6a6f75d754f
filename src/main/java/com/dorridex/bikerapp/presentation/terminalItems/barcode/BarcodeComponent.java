package com.dorridex.bikerapp.presentation.terminalItems.barcode;

/**
 * Hilt_BarcodeBottomSheet casts its component to this type to inject the BarcodeBottomSheet.
 */
public interface BarcodeComponent {
    void injectBarcodeBottomSheet(BarcodeBottomSheet barcodeBottomSheet);
}
