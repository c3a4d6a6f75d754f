/*
 * Factory function that builds a new OfferDisposer around the same OfferList on every invoke.
 */
package com.valdetia.bikerapp.common.util.offer

import com.dorridex.bikerapp.common.util.offer.OfferDisposer
import com.dorridex.bikerapp.common.util.offer.OfferList

internal class OfferDisposerProvider(private val offerList: OfferList) : Function0<OfferDisposer> {
    override fun invoke() = OfferDisposer(offerList)
}
