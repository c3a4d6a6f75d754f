package app.offer.ui

import app.domain.model.BadgesRow
import app.domain.model.OfferDenyConfig
import app.domain.model.RemainingOffers
import app.model3.Id
import app.model3.RemoteText
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * What every offer card shows, whether it holds one offer or a stack: its id, how it may be denied,
 * how long it can be accepted from receivedTime, and its badges. Sealed, so a when over the offer
 * models needs no else branch.
 */
sealed interface OrderSummary {
    val id: Id
    val denyConfig: OfferDenyConfig
    val timeToAccept: Duration
    val badges: BadgesRow
    val priceBadge: RemoteText
    val acceptBadge: RemoteText?
    val remainingOffersBadge: RemainingOffers
    val receivedTime: Instant
}
