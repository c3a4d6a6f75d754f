/*
 * Gathers locations from MapOverlayState's selected location, markers and polygon bounds, then
 * passes them to the state's abstract fetchForLocations or fetchAtZoom. A polygon adds only the
 * two corners of its bounding box, not its points. The list-based fetches skip the call when the
 * gathered list is empty.
 */
package app.map.content

import app.model3.Id
import app.model3.Location as Location2
import app.zoom.CameraSettings
import com.valdetia.map.api.model.ZoomLevel

/* -------------------------------------------------------
   Fetching: locations
------------------------------------------------------- */

suspend fun MapOverlayState.fetchWithLocation(location: Location2) {
    // The selected location, if any, comes first and the given location is appended after it.
    val locations = selectedLocationList() + location
    if (locations.isNotEmpty()) {
        fetchForLocations(locations)
    }
}

suspend fun MapOverlayState.fetchAllLocations() {
    val locations = collectAllLocations()
    if (locations.isNotEmpty()) {
        fetchForLocations(locations)
    }
}

suspend fun MapOverlayState.fetchNormalZoom(location: Location2) {
    fetchAtZoom(CameraSettings(location, ZoomLevel.NORMAL))
}

suspend fun MapOverlayState.fetchCurrentLocation() {
    // Returns without fetching when no location is selected.
    fetchNormalZoom(selectedLocation.value ?: return)
}

/* -------------------------------------------------------
   Fetching: routes
------------------------------------------------------- */

suspend fun MapOverlayState.fetchRouteById(id: Id) {
    // An unknown id returns silently, and a polygon with no Location2 points yields an empty list
    // and no fetch.
    val route = polygons.value.find { it.id == id } ?: return
    val points = route.routeBoundsLocations()
    if (points.isNotEmpty()) {
        fetchForLocations(points)
    }
}

/* -------------------------------------------------------
   Helpers
------------------------------------------------------- */

private fun MapOverlayState.selectedLocationList(): List<Location2> =
    listOfNotNull(selectedLocation.value)

private fun MapOverlayState.collectRoutePoints(): List<Location2> =
    polygons.value.flatMap { it.routeBoundsLocations() }

private fun MapOverlayState.collectMarkerLocations(): List<Location2> =
    markers.value.map { it.location }

fun MapOverlayState.collectAllLocations(): List<Location2> =
    selectedLocationList() + collectMarkerLocations() + collectRoutePoints()
