/*
 * Carries an offer for one order and exposes it as OrderedTicketInfo by aliasing its fields:
 * timeToAccept as id, receivedTime as createdAt, sentDate as updatedAt and denyConfig as
 * destination. getDeadline therefore yields receivedTime plus timeToAccept.
 */
package app.domain.model

import app.model3.RemoteText
import kotlinx.datetime.Instant
import kotlin.time.Duration
import order.Order

/**
 * As a final data class that is neither OnDemandOffer nor StackedOffer, it falls outside their
 * extension branches, so the location, pooling and priority checks return false for it.
 */
data class MitaFen(
    override val order: Order,
    val denyConfig: OfferDenyConfig,
    val isDesired: Boolean,
    val timeToAccept: Duration,
    val badges: BadgesRow,
    val priceBadge: RemoteText,
    val acceptBadge: RemoteText?,
    val sentDate: Instant,
    val receivedTime: Instant,
    val remainingOffersBadge: RemainingOffers,
    val scheduledDate: Instant,
    val acceptingAllowedDate: Instant,
    val bikerFare: Double,
) : OrderedTicketInfo {

    override val destination = denyConfig

    override val id: Duration = timeToAccept

    override val createdAt = receivedTime

    override val updatedAt = sentDate

    companion object {
        /**
         * Unlike OnDemandOffer.create, it never returns null. A zero or negative timeToAccept
         * still builds an offer, with a deadline at or before receivedTime. remainingOffers
         * becomes remainingOffersBadge.
         */
        fun create(
            order: Order,
            denyConfig: OfferDenyConfig,
            isDesired: Boolean,
            timeToAccept: Duration,
            badges: BadgesRow,
            priceBadge: RemoteText,
            acceptBadge: RemoteText?,
            remainingOffers: RemainingOffers,
            scheduledDate: Instant,
            acceptingAllowedDate: Instant,
            bikerFare: Double,
            sentDate: Instant,
            receivedTime: Instant,
        ): MitaFen = MitaFen(
            order = order,
            denyConfig = denyConfig,
            isDesired = isDesired,
            timeToAccept = timeToAccept,
            badges = badges,
            priceBadge = priceBadge,
            acceptBadge = acceptBadge,
            sentDate = sentDate,
            receivedTime = receivedTime,
            remainingOffersBadge = remainingOffers,
            scheduledDate = scheduledDate,
            acceptingAllowedDate = acceptingAllowedDate,
            bikerFare = bikerFare
        )
    }
}
