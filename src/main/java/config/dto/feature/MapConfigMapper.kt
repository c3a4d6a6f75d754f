/*
 * Turns map settings into a MapType, matching type exactly and case-sensitively against two
 * constants.
 */
package config.dto.feature

import app.config.feature2.MapType

fun MapConfigDto.toMapProvider(): MapType? =
    when (type) {
        // The Mapbox fields are passed through unchanged, so null values reach MapboxMap.
        TYPE_MAP_BOX ->
            MapType.MapboxMap(
                accessToken = mapboxAccessToken,
                lightStyleUri = mapboxLightStyleUri,
                darkStyleUri = mapboxDarkStyleUri,
            )
        // GoogleMap ignores all three Mapbox fields, and any other or null type gives null.
        TYPE_GOOGLE ->
            MapType.GoogleMap
        else -> null
    }

private const val TYPE_MAP_BOX = "MapBox"
private const val TYPE_GOOGLE = "Google"
