package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Screen-wide flags of the offer pager, shared by its effects and click handlers.
 */
internal class ScreenStateHolder {
    /**
     * Whether the remaining-offers control is shown: more than one offer (after a short delay),
     * or a terminal was tapped.
     */
    var isMoreThanOneOffer by mutableStateOf(false)

    /**
     * Set once the biker taps a terminal, so the automatic map move no longer overrides it.
     */
    var isUserSelected = false
}
