/*
 * Response body that holds a list of GeoJSON feature collections. Each collection is read and
 * written through the imported custom serializer, and the class uses a fixed serial name.
 */
package app.geo2

import com.mapbox.geojson.FeatureCollection
import com.valdetia.map.mapbox.FeatureCollectionSerializer as FeatureCollectionListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.easydestination.data.dto.PolygonsResponseDto")
data class PolygonsResponseDto(
    val featureCollections: List<@Serializable(with = FeatureCollectionListSerializer::class) FeatureCollection>
)
