package com.dorridex.bikerapp.presentation.message;

/**
 * Hilt_GeneralMessageBottomSheet casts its component to this type to inject the GeneralMessageBottomSheet.
 */
public interface GeneralMessageBottomSheetComponent {
    void injectGeneralMessageBottomSheet(GeneralMessageBottomSheet generalMessageBottomSheet);
}
