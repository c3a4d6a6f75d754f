package com.valdetia.delivery.items.presentation.presenter;

/**
 * Holds the same string as TerminalItemsViewModelRef; keep both in step if the class moves.
 */
public abstract class TerminalItemsViewModelPath {
	// Fully qualified class name of the terminal items view model
	public static String viewModelClassName = "com.valdetia.delivery.items.presentation.presenter.TerminalItemsViewModel";
}
