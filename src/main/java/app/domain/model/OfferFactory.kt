/*
 * Builds sample offer data with overridable defaults. Helper functions produce badges, price tags,
 * remaining-offer info and deny configs. buildOffer wraps these into one OnDemandOffer, and
 * createSampleOffer stacks five such offers into a StackedOffer. Each call creates fresh objects,
 * except that the badges within a single list share one color pair.
 */
package app.domain.model

import app.clock.getClock
import app.model3.Id
import app.model3.RemoteColor
import app.model3.RemoteColorPair
import app.model3.RemoteText
import app.model3.SampleData.randomInRange
import com.valdetia.offering.common.domain.model.BadgeType
import com.valdetia.offering.common.domain.model.OfferPriority
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import order.DeliveryFactory
import order.Order

/**
 * All four BadgeType keys are present, and Incentive and Delivery map to empty lists, so lookups
 * on them get an empty list rather than null.
 */
fun createDefaultBadges() = mapOf<BadgeType, List<RemoteText>>(
    BadgeType.Service to createServiceBadges(),
    BadgeType.Incentive to emptyList(),
    BadgeType.Delivery to emptyList(),
    BadgeType.Extra to createExtraBadges(),
)

fun createPriceTag(
    tagLabel: String = "قبول درخواست باکس",
    tagColor: RemoteColorPair? = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", "")),
    offerPriority: OfferPriority = OfferPriority.OPTIONAL,
): RemoteText {
    // This compares by OfferPriority's ordering. Above OPTIONAL, tagLabel is ignored and a fixed
    // text is used, with tagColor's background as the first color and a '#'-stripped copy as the
    // second, so a lightColor of "#FFAA00" becomes "FFAA00". A null tagColor gives nulls for both
    // colors.
    return if (offerPriority > OfferPriority.OPTIONAL) {
        RemoteText(
            text = "متوجه شدم",
            colors = RemoteColorPair.create(
                tagColor?.backgroundColor,
                tagColor?.backgroundColor?.let { bgColor ->
                    RemoteColor(
                        lightColor = bgColor.lightColor.replace("#", ""),
                        darkColor = bgColor.darkColor.replace("#", "")
                    )
                }
            )
        )
    } else {
        // At OPTIONAL or below, the label and colors are returned unchanged.
        RemoteText(tagLabel, tagColor)
    }
}

/**
 * Returns a new RemainingOffers on every call, so offers never share an instance.
 */
private fun createSuggestionInfo() = RemainingOffers(
    label = RemoteText(
        text = "پیشنهاد دیگری دارید",
        colors = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", "")),
    ),
    countColor = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", "")),
)

private fun createServiceBadges(): List<RemoteText> {
    // Both badges share one color pair instance
    val colorPair = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", ""))
    return listOf(
        RemoteText(
            text = "بدون کمیسیون",
            colors = colorPair,
        ),
        RemoteText(
            text = "",
            colors = colorPair,
        )
    )
}

private fun createExtraBadges(): List<RemoteText> {
    val colorPair = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", ""))
    return listOf(
        RemoteText(
            text = "جعبه الزامی",
            colors = colorPair,
        ),
        RemoteText(
            text = "شامل ۲۰۰۰ت کرایه تا مبدا",
            colors = colorPair,
        )
    )
}

/**
 * The markup tags in the default text are kept as raw characters inside RemoteText.
 */
private fun createPriceLabel(
    labelText: String = "از <b>489,000</b>  <del>ریال</del>",
    labelColor: RemoteColorPair? = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", "")),
) = RemoteText(
    text = labelText,
    colors = labelColor,
)

private fun createDenyConfig(
    isDesired: Boolean,
) = when {
    // Desired offers can be denied after a 10-second delay, while undesired ones get Disable.
    isDesired -> OfferDenyConfig.Enable(
        delay = 10.seconds
    )

    else -> OfferDenyConfig.Disable
}

private fun createEmptyTime(): Instant {
    // Returns the Unix epoch (0 ms), which createSampleOffer uses as the stack's sentDate.
    return Instant.fromEpochMilliseconds(0)
}

/**
 * OnDemandOffer.create can return null, and checkNotNull turns that into an IllegalStateException.
 * sentDate is always one second after receivedTime. The default receivedTime is read from the
 * clock on each call, and the acceptBadge default is derived from the priority argument.
 */
fun buildOffer(
    order: Order = DeliveryFactory.createDelivery(),
    timeToAccept: Duration = 30.seconds,
    receivedTime: Instant = Clock.getClock().now(),
    priority: OfferPriority = OfferPriority.OPTIONAL,
    isDesired: Boolean = true,
    isAtDestination: Boolean = false,
    isPackagePooling: Boolean = false,
    badges: Map<BadgeType, List<RemoteText>> = createDefaultBadges(),
    priceBadge: RemoteText = createPriceLabel(),
    biddingStatus: BiddingStatus = BiddingStatus.Disabled,
    deliveryBy: Instant? = null,
    acceptBadge: RemoteText? = createPriceTag(offerPriority = priority),
) = checkNotNull(
    OnDemandOffer.create(
        order = order,
        denyConfig = createDenyConfig(isDesired),
        timeToAccept = timeToAccept,
        badges = badges,
        price = priceBadge,
        acceptBadge = acceptBadge,
        remainingOffers = createSuggestionInfo(),
        sentDate = receivedTime.plus(1.seconds),
        receivedTime = receivedTime,
        isAtDestination = isAtDestination,
        isPackagePooling = isPackagePooling,
        isDesired = isDesired,
        priority = priority,
        biddingStatus = biddingStatus,
        deliveryBy = deliveryBy,
    )
)

/**
 * timeToAccept comes from randomInRange(5..40) in seconds and is evaluated once per call, so all
 * five offers and the stack share it. receivedTime defaults to 500 ms before now.
 */
fun createSampleOffer(
    order: Order = DeliveryFactory.createDelivery(),
    timeToAccept: Duration = randomInRange(5..40)
        .seconds,
    priority: OfferPriority = OfferPriority.OPTIONAL,
    isDesired: Boolean = true,
    isAtDestination: Boolean = false,
    receivedTime: Instant = Clock.getClock().now()
        .minus(500.milliseconds),
    isPackagePooling: Boolean = false,
): StackedOffer {

    // receivedTime and isAtDestination are not passed, so each inner offer takes buildOffer's
    // defaults: its own current time and false.
    val offers = List(5) {
        buildOffer(
            order = order,
            timeToAccept = timeToAccept,
            priority = priority,
            isDesired = isDesired,
            isPackagePooling = isPackagePooling,
        )
    }

    // stackId is a fresh random UUID. The stack's priority is fixed at OPTIONAL, while its
    // acceptBadge still follows the priority argument.
    return StackedOffer(
        offers = offers,
        stackId = Id.fromString("${UUID.randomUUID()}"),
        acceptBadge = createPriceTag(
            tagLabel = "قبول درخواست سفر اشتراکی",
            tagColor = RemoteColorPair.create(RemoteColor("", ""), RemoteColor("", "")),
            offerPriority = priority
        ),
        remainingOffersBadge = createSuggestionInfo(),
        sentDate = createEmptyTime(),
        receivedTime = receivedTime,
        isAtDestination = isAtDestination,
        isPackagePooling = isPackagePooling,
        priority = OfferPriority.OPTIONAL,
        denyConfig = createDenyConfig(isDesired),
        timeToAccept = timeToAccept,
        badges = createDefaultBadges(),
        priceBadge = createPriceLabel(),
    )
}
