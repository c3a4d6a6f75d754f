package com.valdetia.map.mapbox

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

import app.zoom.Marker
import app.zoom.ZoomBounds

import app.theme.LocalIsDarkTheme

import app.model3.Location as MapLocation
import app.model3.Polygon

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.common.MapboxOptions
import com.mapbox.common.TileStore
import com.mapbox.maps.MapboxMapsOptions
import com.mapbox.maps.TileStoreUsageMode
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationGroup
import com.valdetia.map.mapbox.MapStyle
import com.mapbox.maps.extension.compose.style.MapStyle as MapboxStyle
import com.mapbox.maps.extension.compose.style.standard.MapboxStandardStyle
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.gestures.GesturesUtils
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

/**
 * The key written here must match the one read in extractAnnotationId, or clicks can no longer be
 * mapped back to their markers and polygons.
 */
private fun createAnnotationData(markerId: String): JsonObject = JsonObject().apply {
  addProperty("ValdeTiaId", markerId)
}

/**
 * Returns null when the data is not a JSON object or has no id key.
 */
private fun extractAnnotationId(data: JsonElement): String? =
  if (data.isJsonObject) data.asJsonObject.get("ValdeTiaId")?.asString else null

private fun Marker.toPointAnnotationOptions() = PointAnnotationOptions()
  .withPoint(location.toPoint())
  .withIconImage(icon)
  .withIconAnchor(IconAnchor.BOTTOM).apply {
    // A marker without a markerId carries no data, so its tap falls through to onMarkerClick with
    // the tapped location.
    id?.let { id -> withData(createAnnotationData(id)) }
  }

@Composable
private fun rememberOnMoveGestureListener(state: MapViewportController): OnMoveListener =
  remember(state) { MoveGestureListener(state) }

/**
 * A composable that renders the core Mapbox map surface and manages all associated lifecycle
 * events, including configuration, state handling, and overlays.
 *
 * This component is responsible for:
 * - Applying the map style, camera position, and gesture settings.
 * - Initializing and setting the map's tile store configuration.
 * - Managing camera movement and moving detection.
 * - Rendering the optional selected location marker.
 *
 * @param state The [MapViewportController] instance that manages the map's internal state (style, camera, markers).
 * @param userLocationIcon contains the user location icon that should render in user location.
 * @param onMarkerClick invoked with the marker's location when a marker without its own click
 * action is tapped.
 * @param zoomBounds contains max and min allowed zoom away from map.
 * @param modifier Applied to the root map container composable.
 */
@Composable
internal fun MapboxMap(
  state: MapViewportController,
  userLocationIcon: Bitmap,
  onMarkerClick: (MapLocation) -> Unit,
  zoomBounds: ZoomBounds,
  modifier: Modifier = Modifier
) {
  // This runs on every recomposition, so the token is set before the map below is composed.
  MapboxOptions.accessToken = state.accessToken
  TileStoreConfigurationEffect()
  ContentPaddingUpdateEffect(state)

  val moveListener = rememberOnMoveGestureListener(state)
  // Not keyed, so the gesture settings are built once and rotation stays disabled for this
  // composition's lifetime.
  val mapGesture = remember {
    GesturesSettings { // Apply gesture configuration, preventing map rotation.
      setRotateEnabled(false)
    }
  }
  MapboxMap(
    mapViewportState = state.viewportState,
    modifier = modifier,
    scaleBar = MapboxMapComposables.scaleBarLambda,
    compass = MapboxMapComposables.compassLambda,
    gesturesSettings = mapGesture,
    style = {
      // Set the map background style.
      mapboxMapContent(state = state)
    },
    content = {
      mapboxMapScopeContent(
        state = state,
        zoomBounds = zoomBounds,
        moveListener = moveListener,
        onMarkerClick = onMarkerClick,
        userLocationIcon = userLocationIcon
      )
    }
  )

  // Toggle map visibility on app resume
  LifecycleResumeEffect(Unit) {
    toggleMapVisibility(state)
  }
}

@Composable
private fun mapboxMapContent(state: MapViewportController) {
  DynamicMapStyle(mapStyle = state.mapStyle)
}

@Composable
private fun MapboxMapScope.mapboxMapScopeContent(
  state: MapViewportController,
  zoomBounds: ZoomBounds,
  moveListener: OnMoveListener,
  onMarkerClick: (MapLocation) -> Unit,
  userLocationIcon: Bitmap
) {
  // Keyed on Unit, so this runs once. Later zoomBounds changes are not re-applied. Storing mapView
  // here lets the resume toggle and padding provider reach it.
  MapEffect(Unit) { mapView ->
    state.cameraController.mapView = mapView
    // Apply zoom bounds
    mapView.mapboxMap.setBounds(zoomBounds.toCameraBoundsOptions())
  }
  DisposableMapEffect(Unit) { mapView ->
    // Add a listener to detect when the map starts moving.
    GesturesUtils.getGestures(mapView).addOnMoveListener(moveListener)
    // Removal needs the same listener instance; remember(state) keeps it stable across
    // recompositions.
    onDispose {
      GesturesUtils.getGestures(mapView).removeOnMoveListener(moveListener)
    }
  }
  // Display the selected location marker while loading.
  if (state.loading.value) {
    // Shown only while a move gesture is active and a selected location exists.
    state.selectedLocation.value?.let { selectedLocation ->
      PointAnnotation(
        point = selectedLocation.toPoint(),
        iconImageBitmap = userLocationIcon,
        iconRotate = selectedLocation.bearing.toDouble()
      )
    }
  }
  // Render map elements (polygons and polylines).
  val visibleElements = state.polygons.value.filter { it.isVisible }
  // Clicks are matched against the filtered list, so a hidden polygon never receives a click.
  PolygonAnnotationGroup(
    annotations = visibleElements.map { item -> item.toPolygonAnnotationOptions() },
    onClick = { polygon -> handlePolygonClick(visibleElements, polygon) }
  )
  PolylineAnnotationGroup(
    annotations = visibleElements.map { item -> item.toPolylineAnnotationOptions() }
  )

  // Render highlight lines.
  val isDashed = state.lines.value.all { line -> line.isDashed }
  // If all lines are dashed, apply dashed style to highlight lines.
  val dash = if (isDashed) listOf(5.0, 5.0) else null
  // all() is true on an empty list, so the dash pattern is then set with nothing to draw. [5.0,
  // 5.0] gives equal dash and gap lengths.
  PolylineAnnotationGroup(
    annotations = state.lines.value.map { item -> item.toPolylineAnnotationOptions() },
    lineDasharray = dash
  )
  // Render markers on the map, and assigning click listeners.
  PointAnnotationGroup(annotations = state.markers.value.map { item -> item.toPointAnnotationOptions() }, // Allow marker icons to overlap.
    iconAllowOverlap = true, onClick = {
      handlePointClick(state, onMarkerClick, it)
    })
}

private fun handlePolygonClick(
  visibleElements: List<Polygon>,
  polygon: PolygonAnnotation
): Boolean {
  // Find the polygon in the visible elements list by matching its identifier.
  val targetPolygon =
    visibleElements.find {
      it.id.value == polygon.data?.let { data ->
        extractAnnotationId(
          data
        )
      }
    }
  // Returns true only when a matching polygon has its own onClick; false reports the click as
  // unhandled.
  val triggerClick = targetPolygon?.onClick
  triggerClick?.invoke()
  return triggerClick != null
}

private fun handlePointClick(
  state: MapViewportController,
  onMarkerClick: (MapLocation) -> Unit,
  point: PointAnnotation
): Boolean {
  val clickedMarker = state.markers.value.find {
    it.id != null && it.id == point.data?.let { data ->
      extractAnnotationId(
        data
      )
    }
  }
  // A marker's own action takes precedence; the first marker with a matching id wins.
  clickedMarker?.onClick?.let { action -> action(); return true }
  onMarkerClick(point.point.toLocation())
  // Always returns true, so every marker tap counts as handled.
  return true
}

private fun LifecycleResumePauseEffectScope.toggleMapVisibility(
  state: MapViewportController
): LifecyclePauseOrDisposeEffectResult {
  // GONE must come before VISIBLE so the view ends visible. Both are no-ops until MapEffect has
  // stored mapView.
  state.cameraController.mapView?.run { visibility = android.view.View.GONE }
  state.cameraController.mapView?.run { visibility = android.view.View.VISIBLE }
  return onPauseOrDispose { }
}

@Composable
private fun ContentPaddingUpdateEffect(state: MapViewportController) {
  val density = LocalDensity.current
  val layoutDirection = LocalLayoutDirection.current
  // Keyed only on state, so density and layout direction are captured once. The provider reads
  // paddingState on each call, so padding changes are still picked up.
  LaunchedEffect(state) {
    state.cameraController.paddingProvider = {
      state.paddingState.value.toEdgeInsets(density, layoutDirection)
    }
  }
}

@Composable
private fun TileStoreConfigurationEffect() {
  // This block runs once when the MapboxMap composable enters the composition.
  LaunchedEffect(Unit) {
    // Runs each time this composable enters composition. The map reads from this tile store but
    // does not write to it.
    MapboxMapsOptions.tileStore = TileStore.create()
    MapboxMapsOptions.tileStoreUsageMode = TileStoreUsageMode.READ_ONLY
  }
}

/*
* dynamic switching between light and dark maps.
*/
@Composable
private fun DynamicMapStyle(mapStyle: MapStyle?) {
  // Without a custom style, the Mapbox standard style is used.
  if (mapStyle != null) {
    // Reading the theme local makes a theme switch recompose and swap the style URI.
    val isDarkTheme = LocalIsDarkTheme.current
    val selectedStyleUri =
      if (isDarkTheme) mapStyle.darkStyleUri else mapStyle.lightStyleUri
    MapboxStyle(style = selectedStyleUri)
  } else {
    MapboxStandardStyle()
  }
}
