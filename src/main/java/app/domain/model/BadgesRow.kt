package app.domain.model

import app.model3.RemoteText
import com.valdetia.offering.common.domain.model.BadgeType

/**
 * An offer's badges grouped by type, as BadgeGrouping builds them and BadgeContentList shows them.
 */
typealias BadgesRow = Map<BadgeType, List<RemoteText>>
