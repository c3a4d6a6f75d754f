package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdetia.bikerapp.common.extensions.setLiveDataValue
import com.dorridex.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.offer.OfferLiveDataHolder
import com.valdetia.bikerapp.common.util.observable.OfferListSnapshot

/**
 * Finds the offer with the given order id in an offer snapshot.
 */
internal class FindOfferSwitchMap(
    private val orderId: Long,
) : Function<OfferListSnapshot<Offer>, LiveData<OfferLiveDataHolder?>> {
    /**
     * Returns a fresh LiveData per snapshot; when no offer has the id it is never set, so
     * observers receive nothing rather than null.
     */
    override fun apply(input: OfferListSnapshot<Offer>): LiveData<OfferLiveDataHolder?> {
        return MutableLiveData<OfferLiveDataHolder?>().apply {
            // find the offer based on the order id
            input.offers.find { it.orderId == orderId }?.let {
                // Pairs the offer with the snapshot version it came from.
                setLiveDataValue(OfferLiveDataHolder(input.version, it))
            }
        }
    }
}
