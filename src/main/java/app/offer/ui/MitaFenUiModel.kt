/*
 * Holds everything an offer card needs for one MitaFen, mostly already formatted. The fifteen
 * override fields come from OfferUiModel, so code that takes an OfferUiModel can use this model.
 * The last five fields exist only here, and scheduledInstant sits beside the scheduledDate and
 * scheduledTime strings built from it.
 */
package app.offer.ui

import kotlinx.datetime.Instant
import app.domain.model.BadgesRow
import app.domain.model.OfferDenyConfig
import app.domain.model.RemainingOffers
import app.model3.Id
import app.model3.RemoteText
import com.valdetia.common.presentation.text.UiString
import kotlin.time.Duration
import delivery.model.TerminalUiModel
import order.DrasaTia

/**
 * As a data class, equality, hashCode and copy cover all twenty fields.
 */
data class MitaFenUiModel(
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
    val isAcceptingPossible: Boolean,
    val scheduledInstant: Instant,
    val scheduledDate: String,
    val scheduledTime: String,
    val daysUntilScheduledDate: UiString?,
) : OfferUiModel
