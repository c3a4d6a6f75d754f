package com.valdetia.useraccount.presentation;

/**
 * Messages that a screen hands back to the profile when it closes.
 */
public abstract class StringsRes {
	public static int label_disability_status_changed = R.string.label_disability_status_changed;
}
