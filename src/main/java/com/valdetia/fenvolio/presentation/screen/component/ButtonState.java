/*
 * Two button looks, full or icon only, with their entries list built once and shared.
 */
package com.valdetia.fenvolio.presentation.screen.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonState {
    FULL,
    JUST_ICON;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
