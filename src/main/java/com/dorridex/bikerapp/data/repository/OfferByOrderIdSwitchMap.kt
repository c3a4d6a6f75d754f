/*
 * Turns each offer-list state into a LiveData that carries the first offer with the given orderId,
 * paired with the state's change type.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import liststate.OfferListState
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.offer.OfferChange

class OfferByOrderIdSwitchMap(private val orderId: Long) :
    Function<OfferListState, LiveData<OfferChange>> {
    override fun apply(input: OfferListState): LiveData<OfferChange> {
        return MutableLiveData<OfferChange>().apply {
            val offer = input.items.firstOrNull {
                it.orderId == orderId
            }
            // When no listed offer matches, the returned LiveData holds no value and emits
            // nothing, so findOffer observers see no update for that state.
            offer?.let {
                emit(
                    OfferChange(
                        input.toChangeType(),
                        offer
                    )
                )
            }
        }
    }
}
