package app.offering.badge

import app.offering.dto.OfferBadgeDto
import app.offering.dto.OfferDto
import com.valdetia.offering.common.domain.model.BadgeType
import offer.mapping.BadgeGrouping

/**
 * The first badge of the offer with the given type; later duplicates are ignored. No badges
 * gives null.
 */
fun OfferDto.findBadge(type: BadgeType): OfferBadgeDto? =
    badges?.find { BadgeGrouping.parseBadgeType(it.typeCode) == type }
