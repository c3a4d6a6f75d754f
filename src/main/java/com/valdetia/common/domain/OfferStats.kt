package com.valdetia.common.domain

import app.model3.Id

/**
 * Each set holds at most 20 ids in insertion order. Adding a new id past that limit evicts the
 * oldest one.
 */
data class OfferStats(
    val distinctReceivedOffers: Set<Long> = emptySet(),  // All offers received (deduplicated, last 20)
    val droppedOffers: Set<Long> = emptySet(),          // Offers dropped (last 20)
    val renderedOffers: Set<Long> = emptySet(),         // Offers rendered (last 20)
    val shownOffers: Set<Long> = emptySet()             // Offers shown (last 20)
) {
    companion object;

    /**
     * Add an offer to the "distinct received" set.
     */
    fun addDistinctReceived(offerId: Id): OfferStats {
        val offerIdLong = parseOfferId(offerId) ?: return this
        // Re-adding an id that is already present leaves the set unchanged, so that id keeps its
        // old position and is not refreshed.
        return copy(distinctReceivedOffers = takeLast(distinctReceivedOffers + offerIdLong, 20))
    }

    /**
     * Add an offer to the "dropped" set.
     */
    fun addDropped(offerId: Id): OfferStats {
        val offerIdLong = parseOfferId(offerId) ?: return this
        return copy(droppedOffers = takeLast(droppedOffers + offerIdLong, 20))
    }

    /**
     * Add an offer to the "rendered" set.
     */
    fun addRendered(offerId: Id): OfferStats {
        val offerIdLong = parseOfferId(offerId) ?: return this
        return copy(renderedOffers = takeLast(renderedOffers + offerIdLong, 20))
    }

    /**
     * Add an offer to the "shown" set.
     */
    fun addShown(offerId: Id): OfferStats {
        val offerIdLong = parseOfferId(offerId) ?: return this
        return copy(shownOffers = takeLast(shownOffers + offerIdLong, 20))
    }

    /**
     * Relies on the insertion order kept by Set plus. For example, with 21 ids, drop(1) removes
     * the first one added.
     */
    private fun takeLast(set: Set<Long>, n: Int): Set<Long> =
        if (set.size <= n) set else set.drop(set.size - n).toSet()

    /**
     * Ids that are not valid longs, including empty ones, are ignored and leave the stats
     * unchanged.
     */
    private fun parseOfferId(offerId: Id): Long? = offerId.value.toLongOrNull()
}
