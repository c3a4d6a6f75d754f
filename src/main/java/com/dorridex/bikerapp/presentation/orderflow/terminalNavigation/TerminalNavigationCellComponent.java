package com.dorridex.bikerapp.presentation.orderflow.terminalNavigation;

/**
 * Hilt_TerminalNavigationCell casts its component to this type to inject the TerminalNavigationCell.
 */
public interface TerminalNavigationCellComponent {
    void injectTerminalNavigationCell(TerminalNavigationCell terminalNavigationCell);
}
