package app.map.content

import app.map.geo.TehranLandmarks
import app.model3.Location
import app.model3.toLocation
import app.zoom.CameraSettings

/**
 * Overlay state used while no map provider is known: nothing is drawn, so camera requests have
 * no map to move, and the current location is the selected one or else the city centre.
 */
class EmptyMapState : MapOverlayState() {

    override val currentLocation: Location
        get() = selectedLocation.value ?: TehranLandmarks.INSTANCE.centralPoint.toLocation()

    override suspend fun fetchForLocations(locations: List<Location>) {
        // No map is shown, so there is no camera to fit to the locations.
    }

    override suspend fun fetchAtZoom(settings: CameraSettings) {
        // No map is shown, so there is no camera to move.
    }
}
