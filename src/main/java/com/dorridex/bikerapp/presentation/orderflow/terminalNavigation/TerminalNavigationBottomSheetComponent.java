package com.dorridex.bikerapp.presentation.orderflow.terminalNavigation;

/**
 * Hilt_TerminalNavigationBottomSheet casts its component to this type to inject the TerminalNavigationBottomSheet.
 */
public interface TerminalNavigationBottomSheetComponent {
    void injectTerminalNavigationBottomSheet(TerminalNavigationBottomSheet terminalNavigationBottomSheet);
}
