/*
 * Thrown as an IllegalStateException with a fixed message when a card height is needed before it
 * has been set.
 */
package com.valdetia.common.presentation.component.expandablepager;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CardHeightIsNotInitializedException extends IllegalStateException {

    public CardHeightIsNotInitializedException() {
        super("Card height is not initialized");
    }
}
