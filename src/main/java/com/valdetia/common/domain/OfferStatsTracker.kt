/*
 * Keeps one process-wide OfferStats snapshot in a MutableStateFlow and records offer lifecycle
 * events into it. Each track method passes the offer id to the matching OfferStats add method
 * inside update, logs the new set sizes and stores the returned copy. getStats reads the current
 * snapshot and clearStats resets it to four empty sets.
 */
package com.valdetia.common.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.logging2.DefaultPlugins
import app.logging2.withTag
import app.model3.Id

object OfferStatsTracker {
    private val logger = DefaultPlugins.instance.withTag("OfferStatsTracker")
    /**
     * Holds an immutable OfferStats, and each change swaps in a new copy, so a snapshot returned
     * by getStats does not change when later events are tracked.
     */
    private val offerStats = MutableStateFlow(OfferStats())

    /**
     * Get current offer statistics.
     */
    fun getStats(): OfferStats {
        val stats = offerStats.value
        logger.verbose(
            message = "getStats() -> " +
                "distinct=${stats.distinctReceivedOffers.size}, " +
                "dropped=${stats.droppedOffers.size}, " +
                "rendered=${stats.renderedOffers.size}, " +
                "shown=${stats.shownOffers.size}"
        )
        return stats
    }

    /**
     * Clear all offer statistics.
     */
    fun clearStats() {
        logger.verbose(message = "clearStats() -> clearing all offer statistics")
        offerStats.update { OfferStats() }
    }

    /**
     * Track when an offer is received (distinct received).
     */
    fun trackDistinctReceived(offerId: Id) {
        // update retries its lambda when another thread changed the value first, so under
        // contention logStats can run more than once for a single call.
        offerStats.update {
            // If offerId.value does not parse as a Long, the same stats come back unchanged, but
            // the log line below is still written.
            val newStats = it.addDistinctReceived(offerId)
            logStats(
                "trackDistinctReceived",
                offerId,
                newStats
            )
            newStats
        }
    }

    /**
     * Track when an offer is dropped.
     */
    fun trackDropped(offerId: Id) {
        offerStats.update {
            val newStats = it.addDropped(offerId)
            logStats(
                "trackDropped",
                offerId,
                newStats
            )
            newStats
        }
    }

    /**
     * Track when an offer is rendered.
     */
    fun trackRendered(offerId: Id) {
        offerStats.update {
            val newStats = it.addRendered(offerId)
            logStats(
                "trackRendered",
                offerId,
                newStats
            )
            newStats
        }
    }

    /**
     * Track when an offer is shown.
     */
    fun trackShown(offerId: Id) {
        offerStats.update {
            val newStats = it.addShown(offerId)
            logStats(
                "trackShown",
                offerId,
                newStats
            )
            newStats
        }
    }

    private fun logStats(action: String, offerId: Id, stats: OfferStats) {
        logger.verbose(
            message = "$action -> offerId=${offerId.value}, " +
                "distinct=${stats.distinctReceivedOffers.size}, " +
                "dropped=${stats.droppedOffers.size}, " +
                "rendered=${stats.renderedOffers.size}, " +
                "shown=${stats.shownOffers.size}"
        )
    }
}
