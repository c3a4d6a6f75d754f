// Stand-in for the Mapbox Maps compose extension annotations (PointAnnotation, PointAnnotationGroup, PolygonAnnotationGroup, PolylineAnnotationGroup), not served by the registry: they hand their shapes to the plain-surface MapView.
package com.mapbox.maps.extension.compose.annotation.generated

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.mapbox.geojson.Point
import com.mapbox.maps.addPoints
import com.mapbox.maps.addPolygons
import com.mapbox.maps.addPolylines
import com.mapbox.maps.removePoints
import com.mapbox.maps.removePolygons
import com.mapbox.maps.removePolylines
import com.mapbox.maps.extension.compose.currentMapViewLocal
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions

@Composable
fun PointAnnotation(point: Point, iconImageBitmap: Bitmap? = null, iconRotate: Double? = null) {
    val options = PointAnnotationOptions().withPoint(point).apply {
        iconImageBitmap?.let { withIconImage(it) }
        iconRotate?.let { withIconRotate(it) }
    }
    PointAnnotationGroup(annotations = listOf(options))
}

@Composable
fun PointAnnotationGroup(
    annotations: List<PointAnnotationOptions>,
    iconAllowOverlap: Boolean? = null,
    onClick: (PointAnnotation) -> Boolean = { false },
) {
    val mapView = currentMapViewLocal.current ?: return
    val built = annotations.map { it.build() }
    DisposableEffect(mapView, annotations) {
        mapView.addPoints(built, onClick)
        onDispose { mapView.removePoints(built) }
    }
}

@Composable
fun PolygonAnnotationGroup(
    annotations: List<PolygonAnnotationOptions>,
    onClick: (PolygonAnnotation) -> Boolean = { false },
) {
    val mapView = currentMapViewLocal.current ?: return
    val built = annotations.map { it.build() }
    DisposableEffect(mapView, annotations) {
        mapView.addPolygons(built, onClick)
        onDispose { mapView.removePolygons(built) }
    }
}

@Composable
fun PolylineAnnotationGroup(
    annotations: List<PolylineAnnotationOptions>,
    lineDasharray: List<Double>? = null,
) {
    val mapView = currentMapViewLocal.current ?: return
    val lines = annotations.map { it to lineDasharray }
    DisposableEffect(mapView, annotations, lineDasharray) {
        mapView.addPolylines(lines)
        onDispose { mapView.removePolylines(lines) }
    }
}
