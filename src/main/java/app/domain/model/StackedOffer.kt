/*
 * Groups OnDemandOffer entries under one stack id and implements TicketInfo rather than
 * OrderedTicketInfo, so it carries no order.
 */
package app.domain.model

import app.model3.Id
import app.model3.RemoteText
import kotlinx.datetime.Instant
import com.valdetia.offering.common.domain.model.OfferPriority
import kotlin.time.Duration

/**
 * The extensions read only these stack-level fields, never the contained offers, and nothing here
 * rejects an empty list.
 */
data class StackedOffer(
    val stackId: Id,
    val offers: List<OnDemandOffer>,
    val denyConfig: OfferDenyConfig,
    val timeToAccept: Duration,
    val badges: BadgesRow,
    val priceBadge: RemoteText,
    val acceptBadge: RemoteText?,
    val remainingOffersBadge: RemainingOffers,
    val sentDate: Instant,
    val receivedTime: Instant,
    val isAtDestination: Boolean,
    val isPackagePooling: Boolean,
    val priority: OfferPriority
) : TicketInfo {

    override val destination = denyConfig
    override val id: Duration = timeToAccept
    override val createdAt = receivedTime
    override val updatedAt = sentDate
}
