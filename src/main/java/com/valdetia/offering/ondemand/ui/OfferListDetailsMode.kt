/*
 * Builds an OfferListDetailsState that survives recomposition and pushes each changed offer list
 * into it.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.valdetia.experiment.OfferingUiMode
import app.offer.ui.OrderSummary

@Composable
internal fun rememberOfferListDetailsState(
    initialMode: OfferListDetailsMode,
    updatedOffers: List<OrderSummary>,
    key: OrderSummary?,
    offeringUiMode: OfferingUiMode,
): OfferListDetailsState {
    // A new initialMode replaces the state with a fresh one.
    val state = remember(initialMode) {
        OfferListDetailsState(initialMode)
    }
    // offeringUiMode is not a key, so changing only it does not rerun update.
    LaunchedEffect(updatedOffers, key) {
        state.update(updatedOffers, offeringUiMode)
    }
    return state
}
