package com.dorridex.bikerapp.presentation.locale;

/**
 * Hilt_SelectLocaleBottomSheet casts its component to this type to inject the SelectLocaleBottomSheet.
 */
public interface SelectLocaleBottomSheetComponent {
    void injectSelectLocaleBottomSheet(SelectLocaleBottomSheet selectLocaleBottomSheet);
}
