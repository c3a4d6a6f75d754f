package com.dorridex.bikerapp.presentation.terminalItems;

/**
 * Hilt_TerminalItemsBottomSheet casts its component to this type to inject the TerminalItemsBottomSheet.
 */
public interface TerminalItemsComponent {
    void injectTerminalItemsBottomSheet(TerminalItemsBottomSheet terminalItemsBottomSheet);
}
