/*
 * Holds two fixed Compose colors as packed long values, made once from 32-bit ARGB ints at class
 * load and read through getters on INSTANCE.
 */
package com.valdetia.offering.common.presentation.component;

import androidx.compose.ui.graphics.ColorKt;

public final class OfferCardColors {

    public static final OfferCardColors INSTANCE = new OfferCardColors();

    public static final long highlightColor = ColorKt.Color(1628903452);

    public static final long dimColor = ColorKt.Color(1040187391);

    public final long getHighlightColor() {
        return highlightColor;
    }

    public final long getDimColor() {
        return dimColor;
    }
}
