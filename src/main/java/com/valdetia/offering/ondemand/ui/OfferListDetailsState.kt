/*
 * Holds whether the offer screen shows its list or details, as Compose state. Each update picks a
 * mode from the new offers, except in Pager mode, and then records whether that batch was empty.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.valdetia.experiment.OfferingUiMode

internal class OfferListDetailsState(initialMode: OfferListDetailsMode) {
    private val modeState = mutableStateOf(initialMode)

    // True while the last update brought no offers.
    var awaitingInitialOffers = true

    fun getModeState(): State<OfferListDetailsMode> {
        return modeState
    }

    fun showDetails() {
        modeState.value = OfferListDetailsMode.DETAILS
    }

    fun showList() {
        modeState.value = OfferListDetailsMode.LIST
    }

    fun shouldAutoShowDetails(offers: List<*>): Boolean {
        return awaitingInitialOffers && offers.isNotEmpty()
    }

    fun resolveMode(offers: List<*>): OfferListDetailsMode {
        return when {
            // Details wins with zero or one offer, or on the first non-empty batch after an empty
            // one. Otherwise the user's last choice stays.
            offers.size < 2 -> OfferListDetailsMode.DETAILS
            shouldAutoShowDetails(offers) -> OfferListDetailsMode.DETAILS
            else -> getModeState().value
        }
    }

    fun update(updatedOffers: List<*>, offeringUiMode: OfferingUiMode) {
        if (offeringUiMode != OfferingUiMode.Pager) {
            modeState.value = resolveMode(updatedOffers)
        }
        // Runs after resolving, so resolveMode sees the previous batch's flag.
        awaitingInitialOffers = updatedOffers.isEmpty()
    }
}
