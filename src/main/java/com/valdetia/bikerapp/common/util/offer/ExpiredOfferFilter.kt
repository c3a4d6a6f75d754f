/*
 * Predicate over an index and an Offer that is true only for offers that are expired and not
 * locked; the index is ignored.
 */
package com.valdetia.bikerapp.common.util.offer

import com.dorridex.bikerapp.common.util.offer.Offer

internal object ExpiredOfferFilter : (Int, @JvmSuppressWildcards Offer) -> Boolean {
    fun isRemovable(i: Int, offer: Offer) = offer.isExpired && !offer.isLocked

    override fun invoke(p1: Int, p2: Offer): Boolean = isRemovable(p1, p2)
}
