package com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise;

/**
 * Hilt_TerminalMerchandiseBottomSheet casts its component to this type to inject the TerminalMerchandiseBottomSheet.
 */
public interface TerminalMerchandiseBottomSheet_GeneratedInjector {
    void injectTerminalMerchandiseBottomSheet(TerminalMerchandiseBottomSheet terminalMerchandiseBottomSheet);
}
