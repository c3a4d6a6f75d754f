/*
 * Serializable zone details holding a description, GeoJSON feature collections read through a
 * custom serializer, and a raw target-type string, under a fixed serial name.
 */
package incentive.mapper

import com.mapbox.geojson.FeatureCollection
import com.valdetia.map.mapbox.FeatureCollectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.incentive.data.dto.ZoneDetailsDto")
internal data class ZoneDetailsDto(
    val description: String?,
    val featureCollections: List<@Serializable(with = FeatureCollectionSerializer::class) FeatureCollection>?,
    val targetType: String?
)
