/*
 * Builds offer domain objects from one OfferDto. toOffer sends isReservable true to the MitaFen
 * builder and everything else to the on-demand builder. Both builders require sentAt, timeToAccept
 * and fareHtml, throw InvalidDataError when one is missing, and share helpers for deny settings,
 * accept time and badges. The Price, AcceptButton and remaining-offers badges feed dedicated
 * fields, while BadgeGrouping groups the Service, Incentive, Delivery and Extra badges.
 * buildOnDemandOffer is internal so the stacked mapper can reuse it.
 */
package offer.mapping

import app.clock.getClock
import app.domain.model.BiddingStatus
import app.domain.model.OfferDenyConfig
import app.domain.model.OnDemandOffer
import app.domain.model.OrderedTicketInfo
import app.domain.model.RemainingOffers
import app.domain.model.MitaFen
import app.model3.Id
import app.model3.IdParser
import app.model3.Currency
import app.model3.RemoteText
import app.offering.dto.OfferBadgeDto as Badge
import app.offering.dto.toBadge
import app.offering.dto.toBadgeStyle
import app.offering.dto.OfferDto
import app.offering.dto.toOrder
import com.valdetia.common.domain.ApiCallError
import com.valdetia.offering.common.data.source.PriceSuggestion
import com.valdetia.offering.common.domain.model.BadgeType
import com.valdetia.offering.common.domain.model.OfferPriority
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object OnDemandOfferMapper {

    /**
     * The first badge whose typeCode parses to the type wins and later duplicates are ignored.
     * Unlike BadgeGrouping, this lookup does not check isVisible.
     */
    private fun findBadge(offer: OfferDto, type: BadgeType): Badge? {
        return offer.badges?.find { BadgeGrouping.parseBadgeType(it.typeCode) == type }
    }

    private fun findAcceptButtonBadge(offer: OfferDto): RemoteText? {
        val badge = findBadge(offer, BadgeType.AcceptButton)
        return badge?.let { it.toBadge() }
    }

    /**
     * Bidding applies only when isBidding is true. isBidEncore is ignored otherwise, and null
     * counts as false.
     */
    private fun buildBidState(offer: OfferDto): BiddingStatus =
        if (offer.isBidding == true) {
            val biddingLogId = IdParser.parseId(offer.biddingLogIdentifier ?: "null")
            when {
                offer.isBidEncore == true -> {
                    // For an encore, an already-made suggestion is built from bidAmount, with zero
                    // remaining suggestions and a one-second validity starting now. A missing
                    // bidAmount fails the whole mapping.
                    val bidEncore = PriceSuggestion(
                        id = Id.fromString("expired-bid"),
                        price = Currency(
                            (offer.bidAmount
                                ?: throw ApiCallError.InvalidDataError("bid amount is null while isBidEncore is true"))
                                .toDouble()
                        ),
                        orderId = IdParser.toId(offer.id),
                        suggestionTime = Clock.System.now(),
                        validityDuration = 1.seconds,
                        remainingSuggestions = 0
                    )
                    BiddingStatus.AlreadySuggested(priceSuggestion = bidEncore, logIdentifier = biddingLogId)
                }

                else -> BiddingStatus.ReadyToSuggest(logIdentifier = biddingLogId)
            }
        } else {
            BiddingStatus.Disabled
        }

    /**
     * A null deniable block or enabled false disables denying. Otherwise delay is read as seconds,
     * so delay 5 gives Enable(5s).
     */
    private fun buildExpiry(offer: OfferDto): OfferDenyConfig = when (offer.deniable) {
        null -> OfferDenyConfig.Disable
        else -> when {
            offer.deniable!!.enabled -> OfferDenyConfig.Enable(offer.deniable!!.delay.toDuration(DurationUnit.SECONDS))
            else -> OfferDenyConfig.Disable
        }
    }

    private fun buildPriceBadge(offer: OfferDto): RemoteText? {
        // The label text comes from fareHtml, not from the Price badge. Without fareHtml this
        // returns null and both builders throw; a missing Price badge only leaves colors null.
        val label = offer.fareHtml ?: return null
        val priceBadge = findBadge(offer, BadgeType.Price)
        return RemoteText(text = label, colors = priceBadge?.let { it.toBadgeStyle() })
    }

    private fun buildPriority(offer: OfferDto): OfferPriority =
        when {
            // The flags are checked in order, so an offer with both isFakeForce and isForce gets
            // FORCE_PRESENTATION. Null flags count as false.
            offer.isFakeForce == true -> OfferPriority.FORCE_PRESENTATION
            offer.isForce == true -> OfferPriority.FORCE_ALLOCATION
            offer.isForTest == true -> OfferPriority.TEST
            else -> OfferPriority.OPTIONAL
        }

    /**
     * The label and the count colour come from two separate badges, and each part is null when its
     * badge is absent.
     */
    private fun buildRemainingOffersFab(offer: OfferDto): RemainingOffers {
        val labelBadge = findBadge(offer, BadgeType.RemainingOffersFabLabel)
        val countBadge = findBadge(offer, BadgeType.RemainingOffersFabCount)
        return RemainingOffers(
            label = labelBadge?.let { it.toBadge() },
            countColor = countBadge?.let { it.toBadgeStyle() },
        )
    }

    private fun parseSentAt(offer: OfferDto): Instant? {
        return offer.sentAt?.let { Instant.fromEpochMilliseconds(it.toLong()) }
    }

    /**
     * timeToAccept is in seconds, less 3 seconds, so 30 gives 27s. Null returns null and lets the
     * callers raise InvalidDataError.
     */
    private fun parseTimeToAccept(offer: OfferDto): Duration? {
        // No floor is applied, so a raw value of 2 gives a duration of -1s.
        val raw = offer.timeToAccept ?: return null
        return raw.toDuration(DurationUnit.SECONDS).let {
            it.minus(3.toDuration(DurationUnit.SECONDS))
        }
    }

    /**
     * isReservable true builds a MitaFen. False or null builds an on-demand offer.
     */
    fun toOffer(offer: OfferDto): OrderedTicketInfo =
        when (offer.isReservable) {
            true -> buildBidEncoreOffer(offer)
            else -> buildOnDemandOffer(offer)
        }

    internal fun buildOnDemandOffer(offer: OfferDto): OnDemandOffer {
        // Validation runs in the order sentAt, timeToAccept, then price, so only the first missing
        // field is reported.
        val sentAt = parseSentAt(offer)
            ?: throw ApiCallError.InvalidDataError("sentAt not provided")
        val expiryDuration = parseTimeToAccept(offer)
            ?: throw ApiCallError.InvalidDataError("timeToAccept not provided")
        val priceRemote = buildPriceBadge(offer)
            ?: throw ApiCallError.InvalidDataError("Price badge not provided")
        // deliveryBy is optional, but a present endDueDate must be an ISO-8601 instant or
        // Instant.parse throws.
        val deliveryBy = offer.endDueDate?.let { Instant.parse(it) }
        // create can return null, which becomes InvalidDataError. receivedTime comes from
        // Clock.getClock(), while the bid suggestion time uses Clock.System.
        return OnDemandOffer.create(
            order = offer.toOrder(),
            denyConfig = buildExpiry(offer),
            timeToAccept = expiryDuration,
            badges = BadgeGrouping.groupBadgesByType(offer.badges),
            price = priceRemote,
            acceptBadge = findAcceptButtonBadge(offer),
            remainingOffers = buildRemainingOffersFab(offer),
            sentDate = sentAt,
            receivedTime = Clock.getClock().now(),
            priority = buildPriority(offer),
            isAtDestination = offer.isAtDestination ?: false,
            isPackagePooling = offer.isPackagePooling ?: false,
            isDesired = offer.isFenvoLioOrder ?: false,
            biddingStatus = buildBidState(offer),
            deliveryBy = deliveryBy
        ) ?: throw ApiCallError.InvalidDataError("Invalid OnDemandOffer")
    }

    /**
     * Needs the same fields as the on-demand path plus startDueDate. Bidding state, priority and
     * the destination and pooling flags are not read here.
     */
    private fun buildBidEncoreOffer(
        offer: OfferDto
    ): MitaFen {
        val sentAt = parseSentAt(offer)
            ?: throw ApiCallError.InvalidDataError("sentAt not provided")
        val expiryDuration = parseTimeToAccept(offer)
            ?: throw ApiCallError.InvalidDataError("timeToAccept not provided")
        val priceRemote = buildPriceBadge(offer)
            ?: throw ApiCallError.InvalidDataError("Price badge not provided")
        // Unlike endDueDate in the on-demand path, startDueDate is mandatory and becomes the
        // scheduled date.
        val startDueDate = offer.startDueDate?.let { Instant.parse(it) }
            ?: throw ApiCallError.InvalidDataError("Invalid startDueDate")
        // Accepting is allowed from the moment of mapping, taken from Clock.System, and bikerFare
        // is fixed at 0.0.
        return MitaFen.create(
            order = offer.toOrder(),
            denyConfig = buildExpiry(offer),
            isDesired = offer.isFenvoLioOrder ?: false,
            timeToAccept = expiryDuration,
            badges = BadgeGrouping.groupBadgesByType(offer.badges),
            priceBadge = priceRemote,
            acceptBadge = findAcceptButtonBadge(offer),
            remainingOffers = buildRemainingOffersFab(offer),
            scheduledDate = startDueDate,
            acceptingAllowedDate = Clock.System.now(),
            bikerFare = 0.0,
            sentDate = sentAt,
            receivedTime = Clock.getClock().now()
        )
    }

}
