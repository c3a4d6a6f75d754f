/*
 * Serializable wrapper carrying a single MapType value as map configuration.
 */
package app.config.feature2

import kotlinx.serialization.Serializable

@Serializable
data class MapConfig(
    val type: MapType,
)
