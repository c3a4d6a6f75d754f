/*
 * Packs an offer-list state's items and change type into an OffersState, which feeds
 * offersLiveData and, through it, hasForce.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import liststate.OfferListState
import com.dorridex.bikerapp.common.util.offer.OffersState

class OfferListToOffersState : Function<OfferListState, OffersState> {
    override fun apply(input: OfferListState): OffersState {
        return input.items.let {
            OffersState(
                input.toChangeType(),
                it
            )
        }
    }
}
