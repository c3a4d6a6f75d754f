/*
 * Groups described zones with their target type and relation, so they travel together as one
 * object.
 */
package app.incentive.target

import com.valdetia.incentive.domain.model.ZoneRelation
import com.valdetia.incentive.domain.model.ZoneTargetType

data class ZoneDetails(
    val description: String,
    val zones: List<Zone>,
    val zoneTargetType: ZoneTargetType,
    val relations: ZoneRelation,
)
