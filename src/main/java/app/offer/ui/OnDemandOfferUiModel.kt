package app.offer.ui

import kotlinx.datetime.Instant
import app.domain.model.BadgesRow
import app.domain.model.BiddingStatus
import app.domain.model.OfferDenyConfig
import app.domain.model.RemainingOffers
import app.model3.Id
import app.model3.RemoteText
import order.DrasaTia
import delivery.model.TerminalUiModel
import kotlin.time.Duration
import com.valdetia.common.presentation.text.UiString
import com.valdetia.offering.common.domain.model.OfferPriority

/**
 * Implements both OrderSummary and OrderViewState, so the OrderSummary extension accessors read
 * its real order fields instead of false or null. Priority, biddingStatus and deliveryBy exist
 * only on this model, and deliveryBy may be null.
 */
data class OnDemandOfferUiModel(
    override val id: Id,
    override val terminals: List<TerminalUiModel>,
    override val isReturnToOriginRequired: Boolean,
    override val drasaTia: DrasaTia?,
    override val receivedTime: Instant,
    override val timeToAccept: Duration,
    override val denyConfig: OfferDenyConfig,
    override val isForTest: Boolean,
    override val pickupWaitingTime: UiString?,
    override val badges: BadgesRow,
    override val priceBadge: RemoteText,
    override val acceptBadge: RemoteText?,
    override val remainingOffersBadge: RemainingOffers,
    override val isDesired: Boolean,
    override val cargoDetails: String?,
    val priority: OfferPriority,
    val biddingStatus: BiddingStatus,
    val deliveryBy: Instant?,
) : OfferUiModel
