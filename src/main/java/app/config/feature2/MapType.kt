/*
 * Models the map provider choice as a serializable sealed type: Google with no settings, or Mapbox
 * with an optional token and light and dark style URIs.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes these SerialName strings as the polymorphic type discriminator, so
 * changing them stops previously encoded values from decoding.
 */
@Serializable
@SerialName("com.valdetia.config.domain.model.feature.MapType")
sealed interface MapType {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.MapType.GoogleMap")
    data object GoogleMap: MapType

    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.MapType.MapboxMap")
    data class MapboxMap(
        val accessToken: String?,
        val lightStyleUri: String?,
        val darkStyleUri: String?
    ): MapType
}
