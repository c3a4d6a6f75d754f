package app.offer.ui

import kotlinx.datetime.Instant
import app.domain.model.BadgesRow
import app.domain.model.OfferDenyConfig
import app.domain.model.RemainingOffers
import app.model3.Id
import app.model3.RemoteText
import com.valdetia.offering.common.domain.model.OfferPriority
import kotlin.time.Duration

/**
 * Several offers under one stack id. It implements OrderSummary only, not OrderViewState like
 * MitaFenUiModel.
 */
data class StackedOffersUiModel(
    override val id: Id,
    val offers: List<OfferUiModel>,
    override val denyConfig: OfferDenyConfig,
    override val timeToAccept: Duration,
    override val badges: BadgesRow,
    override val priceBadge: RemoteText,
    override val acceptBadge: RemoteText?,
    override val remainingOffersBadge: RemainingOffers,
    override val receivedTime: Instant,
    val priority: OfferPriority,
) : OrderSummary
