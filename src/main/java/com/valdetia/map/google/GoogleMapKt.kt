/*
 * Renders a Compose Google Map from a `GoogleMapState`. The state's camera and the zoom bounds
 * configure the map. Once `onMapLoaded` sets a remembered ready flag, the state's markers, lines
 * and polygons with their labels are drawn, plus a user-location marker while the state is
 * loading. Gesture-driven camera moves are reported back to the state through `setExpanded`.
 */
@file:JvmName("GoogleMapKt")

package com.valdetia.map.google

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.Polyline
import app.model3.Location as Location2
import androidx.compose.ui.graphics.Color
import app.map.content.parseColorLong
import app.map.content.textToBitmap
import app.model3.borderColorOf
import app.zoom.ZoomBounds

@Composable
internal fun GoogleMap(
    state: GoogleMapState,
    userLocationIcon: Bitmap,
    onMarkerClick: (Location2) -> Unit,
    zoomBounds: ZoomBounds,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and false until `onMapLoaded` sets it, so `drawMapContent`
    // stays empty before the map is ready.
    val isReady = remember { mutableStateOf(value = false) }
    val cameraPositionState = state.cameraPositionState

    // The qualified name picks the library composable over this file's function of the same name.
    com.google.maps.android.compose.GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            minZoomPreference = zoomBounds.min.value.toFloat(),
            maxZoomPreference = zoomBounds.max.value.toFloat()
        ),
        contentPadding = contentPadding,
        uiSettings = MapUiSettings(
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false
        ),
        onMapLoaded = isReady::enable
    ) {
        drawMapContent(
            state = state,
            onMarkerClick = onMarkerClick,
            isReady = isReady,
            userLocationIcon = userLocationIcon
        )
    }
    // Reading the camera's moving state here makes this composable recompose when a gesture starts
    // or stops.
    trackCameraMoveGesture(state)
}

/**
 * Used as a method reference for `onMapLoaded`, flipping the ready flag once the map has loaded.
 */
private fun MutableState<Boolean>.enable() {
    value = true
}

@Composable
private fun drawMapContent(
    state: GoogleMapState,
    onMarkerClick: (Location2) -> Unit,
    isReady: MutableState<Boolean>,
    userLocationIcon: Bitmap
) {
    // Nothing is drawn until the map has finished loading.
    if (!isReady.value) return

    // The user-location marker appears only while loading and only when a selected location
    // exists, rotated by its bearing.
    if (state.loading.value) {
        val userGeoPoint: Location2? = state.selectedLocation.value
        if (userGeoPoint != null) {
            Marker(
                state = MarkerState(position = userGeoPoint.toLatLng()),
                icon = BitmapDescriptorFactory.fromBitmap(userLocationIcon),
                rotation = userGeoPoint.bearing
            )
        }
    }

    // Returning false from `onClick` leaves the map's default marker-click behaviour in place. The
    // clicked position is converted back through `toGeoPoint`, which throws if the location cannot
    // be created.
    state.markers.value.forEach { marker ->
        Marker(
            state = MarkerState(position = marker.location.toLatLng()),
            icon = BitmapDescriptorFactory.fromBitmap(marker.icon),
            onClick = {
                onMarkerClick(it.position.toGeoPoint())
                false
            }
        )
    }

    // Dashed lines repeat a 10-pixel gap and a 20-pixel dash at width 1. Solid lines are drawn at
    // width 4. Both get round joints and caps.
    state.lines.value.forEach { line ->
        Polyline(
            points = line.points.map(Location2::toLatLng),
            color = Color(line.color.parseColorLong()),
            jointType = JointType.ROUND,
            pattern = if (line.isDashed) listOf(Gap(10F), Dash(20F)) else null,
            width = if (line.isDashed) 1F else 4F,
            startCap = RoundCap(),
            endCap = RoundCap()
        )
    }

    state.polygons.value.forEach { polygon ->
        val latLngPoints = polygon.pointList.map(Location2::toLatLng)
        // A polygon whose point list is empty is skipped entirely, so it gets no label marker
        // either.
        if (latLngPoints.isEmpty()) return@forEach

        Polygon(
            points = latLngPoints,
            fillColor = Color(polygon.fillColor.parseColorLong()),
            strokeColor = Color(polygon.borderColorOf().parseColorLong()),
            strokeWidth = polygon.border.width,
            visible = polygon.isVisible
        )
        // This is null when the polygon or its center has no center value, and then no label is
        // drawn.
        val line = polygon.center?.center?.toLatLng()

        // Label marker at the polygon's center, if it has both a center and a label.
        if (line != null) {
            // The label marker takes the polygon's visibility, so hiding a polygon hides its label
            // too.
            val icon = polygon.label?.textToBitmap()
            if (icon != null) {
                Marker(
                    state = MarkerState(position = line),
                    icon = BitmapDescriptorFactory.fromBitmap(icon),
                    visible = polygon.isVisible
                )
            }
        }
    }
}

@Composable
private fun trackCameraMoveGesture(state: GoogleMapState) {
    val isMovingCamera = state.cameraPositionState.isMovingByGesture()
    // Keyed on the boolean, so `setExpanded` runs once per change: true when a gesture move starts
    // and false when it ends.
    LaunchedEffect(key1 = isMovingCamera) {
        state.setExpanded(isMovingCamera)
    }
}

/**
 * Only moves started by a gesture count. Camera animations started from code, such as those in
 * `GoogleMapState`, report a different reason.
 */
private fun CameraPositionState.isMovingByGesture(): Boolean {
    return isMoving && cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
}
