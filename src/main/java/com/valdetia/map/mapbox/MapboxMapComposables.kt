package com.valdetia.map.mapbox

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope

/**
 * Empty composable content for the Mapbox compass and scale bar ornaments.
 */
object MapboxMapComposables {
    /**
     * No-op content, so the compass and scale bar ornaments show nothing of their own.
     */
    val compassLambda: @Composable MapCompassScope.() -> Unit = {}

    val scaleBarLambda: @Composable MapScaleBarScope.() -> Unit = {}
}
