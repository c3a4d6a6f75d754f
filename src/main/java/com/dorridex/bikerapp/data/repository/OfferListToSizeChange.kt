/*
 * Copies the old and new list sizes from an offer-list state into an OffersSizeChange.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import liststate.OfferListState
import liststate.OffersSizeChange

class OfferListToSizeChange : Function<OfferListState, OffersSizeChange> {
    override fun apply(input: OfferListState) = OffersSizeChange(
        input.oldSize, input.newSize
    )
}
