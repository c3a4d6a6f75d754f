package com.dorridex.bikerapp.presentation.dashboard.menu;

/**
 * Hilt_MenuBottomSheet casts its component to this type to inject the MenuBottomSheet.
 */
public interface MenuBottomSheetComponent {
    void injectMenuBottomSheet(MenuBottomSheet menuBottomSheet);
}
