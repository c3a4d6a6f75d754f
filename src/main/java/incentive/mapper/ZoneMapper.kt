/*
 * Builds zone details from the DTO, requiring a recognized target type and a description. Each
 * feature collection becomes a zone, and collections that fail conversion are skipped. Relations
 * are always set to none.
 */
package incentive.mapper

import app.incentive.target.Zone
import app.incentive.target.ZoneDetails
import app.model3.Id
import app.model3.emptyId
import com.mapbox.geojson.FeatureCollection
import com.valdetia.incentive.domain.model.ZoneRelation
import com.valdetia.incentive.domain.model.ZoneTargetType
import com.valdetia.map.mapbox.FeatureCollectionConverter

internal fun ZoneDetailsDto.toZone(): ZoneDetails? {
    val targetType = targetType?.toZoneTargetType() ?: return null
    return ZoneDetails(
        description = description ?: return null,
        zones = featureCollections?.mapIndexedNotNull { index, collection -> collection.toZoneFeature(index) }.orEmpty(),
        zoneTargetType = targetType,
        relations = ZoneRelation.NONE
    )
}

/**
 * Only these two exact strings are recognized, and any other value makes toZone return null.
 */
private fun String.toZoneTargetType(): ZoneTargetType? =
    when (this) {
        "ORIG_TERMINAL_DELIVER" -> ZoneTargetType.ORIGIN
        "DEST_TERMINAL_DELIVER" -> ZoneTargetType.DESTINATION
        else -> null
    }

// Features without their own id are identified by their position in the list.
internal fun FeatureCollection.toZoneFeature(index: Int): Zone? {
    val parsedGon = FeatureCollectionConverter.convert(this) ?: return null
    // When the converted id equals emptyId, the index replaces it, so the third collection gets id
    // "2". The polygon copy carries that same id.
    val id = parsedGon.id.takeUnless { it == emptyId() } ?: Id.fromString(index.toString())
    return Zone(
        id = id,
        title = parsedGon.label?.label.orEmpty(),
        polygons = listOf(parsedGon.copy(id = id))
    )
}
