/*
 * Builds a StackedOffer from a StackedOffersDto. Each nested offer goes through
 * OnDemandOfferMapper.buildOnDemandOffer, and the stack's own badges, deny settings, timing and
 * priority are read from the outer DTO. The stack-level helpers mirror the on-demand ones, except
 * that the price comes wholly from the Price badge and priority has no TEST case. Any missing
 * required field throws InvalidDataError with a Stacked-Offers prefix.
 */
package offer.mapping

import app.clock.getClock
import app.domain.model.OfferDenyConfig
import app.domain.model.RemainingOffers
import app.domain.model.StackedOffer
import app.model3.IdParser
import app.model3.RemoteText
import app.offering.dto.OfferBadgeDto as Badge
import app.offering.dto.toBadge
import app.offering.dto.toBadgeStyle
import app.offering.dto.StackedOffersDto
import com.valdetia.common.domain.ApiCallError
import com.valdetia.offering.common.domain.model.BadgeType
import com.valdetia.offering.common.domain.model.OfferPriority
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object StackedOfferMapper {

    /**
     * The first badge whose typeCode parses to the type wins, and isVisible is not consulted.
     */
    private fun findBadge(offer: StackedOffersDto, type: BadgeType): Badge? {
        return offer.badges?.find { BadgeGrouping.parseBadgeType(it.typeCode) == type }
    }

    private fun findAcceptButtonBadge(offer: StackedOffersDto): RemoteText? {
        val badge = findBadge(offer, BadgeType.AcceptButton)
        return badge?.let { it.toBadge() }
    }

    /**
     * A null deniable block or enabled false disables denying. The delay is in seconds, so 10
     * gives Enable(10s).
     */
    private fun buildExpiry(offer: StackedOffersDto): OfferDenyConfig = when (offer.deniable) {
        null -> OfferDenyConfig.Disable
        else -> when {
            offer.deniable!!.enabled -> OfferDenyConfig.Enable(offer.deniable!!.delay.toDuration(DurationUnit.SECONDS))
            else -> OfferDenyConfig.Disable
        }
    }

    /**
     * Both the price text and its style come from the Price badge via toBadge. No fare field is
     * read, so a missing Price badge makes buildStackedOffer throw.
     */
    private fun buildPriceBadge(offer: StackedOffersDto): RemoteText? {
        return findBadge(offer, BadgeType.Price)?.let { it.toBadge() }
    }

    /**
     * isFakeForce takes precedence over isForce, and both null gives OPTIONAL.
     */
    private fun buildPriority(offer: StackedOffersDto): OfferPriority =
        when {
            offer.isFakeForce == true -> OfferPriority.FORCE_PRESENTATION
            offer.isForce == true -> OfferPriority.FORCE_ALLOCATION
            else -> OfferPriority.OPTIONAL
        }

    private fun buildRemainingOffersFab(offer: StackedOffersDto): RemainingOffers {
        val labelBadge = findBadge(offer, BadgeType.RemainingOffersFabLabel)
        val countBadge = findBadge(offer, BadgeType.RemainingOffersFabCount)
        return RemainingOffers(
            label = labelBadge?.let { it.toBadge() },
            countColor = countBadge?.let { it.toBadgeStyle() }
        )
    }

    private fun parseSentAt(offer: StackedOffersDto): Instant? {
        return offer.sentAt?.let { Instant.fromEpochMilliseconds(it.toLong()) }
    }

    /**
     * Subtracts three seconds with no floor, so 30 gives 27s and 2 gives -1s.
     */
    private fun parseTimeToAccept(offer: StackedOffersDto): Duration? {
        val raw = offer.timeToAccept ?: return null
        return raw.toDuration(DurationUnit.SECONDS).let {
            it.minus(3.toDuration(DurationUnit.SECONDS))
        }
    }

    fun buildStackedOffer(offer: StackedOffersDto): StackedOffer {
        val sentAt = parseSentAt(offer) ?: throw ApiCallError.InvalidDataError(
            "Stacked-Offers: sentAt not provided"
        )
        val expiryDuration = parseTimeToAccept(offer)
            ?: throw ApiCallError.InvalidDataError("Stacked-Offers: timeToAccept not provided")
        val priceRemote = buildPriceBadge(offer)
            ?: throw ApiCallError.InvalidDataError("Stacked-Offers: No price provided for Stacked Offer!")
        // Each nested OfferDto goes through the on-demand builder whatever its isReservable value,
        // so one invalid nested offer fails the whole stack. An empty list is accepted, but a null
        // list throws.
        val offers = offer.offers
            ?.map { OnDemandOfferMapper.buildOnDemandOffer(it) }
            ?: throw ApiCallError.InvalidDataError("Stacked-Offers: No Offer Provided")

        // receivedTime is read only after every nested offer has been built, from the same
        // Clock.getClock() source that they use.
        return StackedOffer(
            stackId = IdParser.parseId(offer.stackId),
            offers = offers,
            denyConfig = buildExpiry(offer),
            timeToAccept = expiryDuration,
            badges = BadgeGrouping.groupBadgesByType(offer.badges),
            priceBadge = priceRemote,
            acceptBadge = findAcceptButtonBadge(offer),
            remainingOffersBadge = buildRemainingOffersFab(offer),
            sentDate = sentAt,
            receivedTime = Clock.getClock().now(),
            isAtDestination = offer.isAtDestination ?: false,
            isPackagePooling = offer.isPackagePooling ?: false,
            priority = buildPriority(offer)
        )
    }
}
