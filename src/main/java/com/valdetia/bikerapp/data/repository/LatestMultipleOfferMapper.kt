package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.common.util.offer.Offer
import com.valdetia.bikerapp.common.util.observable.OfferListSnapshot

/* latest offer of the snapshot, only when it holds more than one offer */
internal object LatestMultipleOfferMapper : (OfferListSnapshot<Offer>) -> Offer? {
    override fun invoke(it: OfferListSnapshot<Offer>): Offer? {
        // Three offers give the third; zero or one offer gives null.
        return if (it.offers.size > 1) it.offers.last() else null
    }
}
