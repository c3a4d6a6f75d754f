package offer.mapping

import app.model3.RemoteText
import app.offering.dto.OfferBadgeDto
import app.offering.dto.toBadge
import com.valdetia.offering.common.domain.model.BadgeType

object BadgeGrouping {

    /**
     * Only these four types are grouped, in this order. The result map keeps this order because
     * associateWith and filter both preserve insertion order.
     */
    private val badgeTypes = listOf(
        BadgeType.Service,
        BadgeType.Incentive,
        BadgeType.Delivery,
        BadgeType.Extra
    )

    /**
     * A badge whose isVisible is null counts as enabled. Only an explicit false drops it.
     */
    private fun filterBadgesByType(
        data: List<OfferBadgeDto>,
        type: BadgeType
    ): List<RemoteText> = data
        .filter { parseBadgeType(it.typeCode) == type }
        .filter { it.isVisible != false }
        .mapNotNull { it.toBadge() }

    /**
     * Parses a badge type string like "m1" into the corresponding BadgeType enum.
     * Returns null for unknown types.
     */
    fun parseBadgeType(s: String?): BadgeType? = when (s) {
        "m1"  -> BadgeType.Price
        "m2"  -> BadgeType.AcceptButton
        "m3"  -> BadgeType.Service
        "m4"  -> BadgeType.RemainingOffersFabLabel
        "m5"  -> BadgeType.RemainingOffersFabCount
        "m6"  -> BadgeType.Delivery
        "m7"  -> BadgeType.Incentive
        "m9"  -> BadgeType.DrasaTiaTitle
        "m10" -> BadgeType.DrasaTiaAcceptButton
        "m11" -> BadgeType.DrasaTiaPaymentInfo
        "m12" -> BadgeType.Extra
        else -> null
    }

    /**
     * Null or empty input gives an empty map. Types with no enabled badges are left out rather
     * than mapped to an empty list.
     */
    fun groupBadgesByType(badges: List<OfferBadgeDto>?): Map<BadgeType, List<RemoteText>> {
        val data = badges ?: emptyList()
        return badgeTypes
            .associateWith { filterBadgesByType(data, it) }
            .filter { (_, remoteTexts) -> remoteTexts.isNotEmpty() }
    }
}
