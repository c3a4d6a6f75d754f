/*
 * Camera helpers for MapState: fit helpers collect saved points from the selection, markers,
 * groups or callers and pass them to submit, move helpers emit a CameraPosition at NORMAL zoom,
 * and a composable turns the camera-moving value into a debounced focus flag.
 */
package com.valdetia.map.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import camera.CameraPosition
import com.valdetia.map.api.model.ZoomLevel
import geometry.CameraUpdate
import geometry.Point
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import mapdata.SavedPoint
import mapdata.SavedPointItem
import com.valdetia.map.mapbox.toPoint
import mapdata.toSavedPoint

suspend fun MapState.fitPointWithSelected(point: Point) {
    fitSavedPointWithSelected(point.toSavedPoint())
}

suspend fun MapState.fitCameraUpdate(update: CameraUpdate) {
    submit(listOf(update.start, update.end).map { it.toSavedPoint() })
}

suspend fun MapState.fitPoints(entities: List<Point>) {
    submit(entities.map { it.toSavedPoint() })
}

/**
 * With nothing selected, only the given point is submitted.
 */
suspend fun MapState.fitSavedPointWithSelected(point: SavedPoint) {
    (selectedAsList() + point).takeIf { it.isNotEmpty() }?.let { submit(it) }
}

/**
 * Submits nothing when there is no selection, marker or group point, so an empty list never
 * reaches submit.
 */
suspend fun MapState.fitAll() {
    mergeAll().takeIf { it.isNotEmpty() }?.let { submit(it) }
}

suspend fun MapState.moveTo(selection: SavedPoint) {
    emit(CameraPosition(selection, ZoomLevel.NORMAL))
}

suspend fun MapState.moveToPoint(point: Point) {
    moveTo(point.toSavedPoint())
}

/**
 * Groups are matched by item equality; the first match wins, and an unknown item or an empty group
 * leaves the camera untouched.
 */
suspend fun MapState.fitGroup(item: SavedPointItem) {
    groups.value.find { it.item == item }?.let { group ->
        group.points().takeIf { it.isNotEmpty() }?.let { submit(it) }
    }
}

suspend fun MapState.moveToSelected() {
    selected.value?.let { moveTo(it) }
}

private val MapState.groupPoints: List<SavedPoint>
    get() = groups.value.flatMap { it.points() }

val MapState.cameraCenterPoint: Point
    get() = cameraCenter.toPoint()

private val MapState.markerPoints: List<SavedPoint>
    get() = markers.value.map { it.point }

/**
 * Order is selection, then markers, then group points; duplicates are kept.
 */
private fun MapState.mergeAll(): List<SavedPoint> =
    selectedAsList() + markerPoints + groupPoints

private fun MapState.selectedAsList(): List<SavedPoint> =
    listOfNotNull(selected.value)

/**
 * Becomes focused as soon as the camera moves and unfocused only after the camera
 * has stayed still for [debounce].
 */
@Composable
fun rememberMapFocusedState(mapState: MapState, debounce: Duration = 700.milliseconds): Boolean {
    var isMapFocused by remember { mutableStateOf(false) }
    val isMapCameraMoving = mapState.isCameraMoving.value

    // Keying on the moving flag cancels a pending delay once the camera moves again.
    LaunchedEffect(isMapCameraMoving) {
        if (isMapCameraMoving) {
            isMapFocused = true
        } else {
            delay(debounce)
            // Rechecks after the delay so focus is only dropped if the camera is still at rest.
            if (!mapState.isCameraMoving.value) {
                isMapFocused = false
            }
        }
    }

    return isMapFocused
}
