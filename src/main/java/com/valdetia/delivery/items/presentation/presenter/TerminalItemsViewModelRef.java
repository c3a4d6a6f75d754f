package com.valdetia.delivery.items.presentation.presenter;

/**
 * The field is non-final, so assigning it changes the name every reader sees.
 */
public abstract class TerminalItemsViewModelRef {
	// Fully qualified class name of the terminal items view model
	public static String viewModelClassName = "com.valdetia.delivery.items.presentation.presenter.TerminalItemsViewModel";
}
