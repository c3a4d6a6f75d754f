/*
 * Maps app model types and Compose padding into Mapbox annotation, camera and inset options, and
 * wraps the viewport's callback-based easeTo in a suspending call. Location carries latitude then
 * longitude while Point.fromLngLat takes longitude first, so the two converters at the end swap
 * the order. Colors pass through parseColorLong into a Compose Color and then to an ARGB int for
 * Mapbox. A polygon annotation gets a single ring and carries the model id in its data under a
 * ValdeTiaId property.
 */
package com.valdetia.map.mapbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.viewport.CompletionListener
import androidx.compose.ui.graphics.Color
import app.map.content.parseColorLong
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.model3.Location
import app.model3.Polyline
import app.model3.Polygon as ZonePolygon
import app.model3.borderColorOf
import app.model3.borderOpacityOf
import app.zoom.CameraSettings
import app.zoom.ZoomBounds

/**
 * Suspends until the viewport transition finishes at [targetCameraOptions].
 */
internal suspend fun MapViewportState.easeToSuspend(
    targetCameraOptions: CameraOptions,
    mapAnimationOptions: MapAnimationOptions? = null,
) = suspendCoroutine<Unit> {
    // The continuation is resumed only from the completion listener, so the caller stays suspended
    // until the transition ends.
    easeTo(
        targetCameraOptions,
        mapAnimationOptions,
        object : CompletionListener {
            override fun onComplete(completed: Boolean) {
                // Resumes whether or not the transition completed, so an interrupted animation
                // also returns normally with completed ignored.
                it.resume(Unit)
            }
        },
    )
}

/**
 * Converts a model [ZonePolygon] into Mapbox polygon annotation options.
 */
internal fun ZonePolygon.toPolygonAnnotationOptions(): PolygonAnnotationOptions =
    PolygonAnnotationOptions()
        .withPoints(listOf(pointList.map { it.toPoint() }))
        .withFillColor(Color(fillColor.parseColorLong()).toArgb())
        .withFillOpacity(fillColor.opacity.toDouble())
        .withData(JsonObject().apply { addProperty("ValdeTiaId", id.value) })

/**
 * Converts a model [Polyline] into Mapbox polyline annotation options.
 */
internal fun Polyline.toPolylineAnnotationOptions(): PolylineAnnotationOptions {
    // Dashed lines get width 2.0 and solid ones 4.0; isDashed changes only the width here, since
    // no dash pattern is set.
    val lineWidth = if (isDashed) {
        2.0
    } else {
        4.0
    }
    // Round joins smooth the corners where consecutive segments of the line meet.
    return PolylineAnnotationOptions()
        .withPoints(points.map { it.toPoint() })
        .withLineColor(Color(color.parseColorLong()).toArgb())
        .withLineOpacity(color.opacity.toDouble())
        .withLineWidth(lineWidth)
        .withLineJoin(LineJoin.ROUND)
}

/**
 * Converts a model [ZonePolygon] into Mapbox polyline annotation options.
 */
internal fun ZonePolygon.toPolylineAnnotationOptions(): PolylineAnnotationOptions =
    PolylineAnnotationOptions()
        .withPoints(pointList.map { it.toPoint() })
        .withLineColor(Color(borderColorOf().parseColorLong()).toArgb())
        .withLineOpacity(borderOpacityOf())
        .withLineWidth(border.width.toDouble())

/**
 * Converts a model [ZoomBounds] into Mapbox [CameraBoundsOptions].
 */
internal fun ZoomBounds.toCameraBoundsOptions(): CameraBoundsOptions =
    CameraBoundsOptions.Builder()
        .minZoom(min.value.toDouble())
        .maxZoom(max.value.toDouble())
        .build()

/**
 * Converts a model [CameraSettings] into Mapbox [CameraOptions].
 */
internal fun CameraSettings.toCameraOptions(): CameraOptions =
    CameraOptions.Builder()
        .center(location.toPoint())
        .zoom(zoom.value.toDouble())
        .build()

/**
 * Converts Compose [PaddingValues] into Mapbox [EdgeInsets] using the current [Density] and [LayoutDirection].
 */
internal fun PaddingValues.toEdgeInsets(density: Density, layoutDirection: LayoutDirection): EdgeInsets =
    with(density) {
        // EdgeInsets takes top, left, bottom, right; left and right are resolved from start and
        // end via layoutDirection, so in right-to-left layouts start padding lands on the right.
        // Each Dp is scaled by density, for example 16.dp at density 2.0 becomes 32.0 pixels.
        EdgeInsets(
            calculateTopPadding().toPx().toDouble(),
            calculateLeftPadding(layoutDirection).toPx().toDouble(),
            calculateBottomPadding().toPx().toDouble(),
            calculateRightPadding(layoutDirection).toPx().toDouble(),
        )
    }

/**
 * Converts a Mapbox [Point] into a [Location].
 */
internal fun Point.toLocation(): Location =
    Location.create(latitude(), longitude()) ?: error("Required value was null.")

/**
 * Converts a [Location] into a Mapbox [Point].
 */
internal fun Location.toPoint(): Point = Point.fromLngLat(longitude, latitude)
