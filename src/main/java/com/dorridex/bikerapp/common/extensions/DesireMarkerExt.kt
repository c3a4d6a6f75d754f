package com.dorridex.bikerapp.common.extensions

import com.dorridex.bikerapp.data.model.response.desiredestination.DesireDestinationConfigResponse
import com.valdetia.bikerapp.R
import mapcore.MapManager
import maprequests.AddMarkerRequest
import maprequests.MarkerRemoval

/**
 * Shows the config's desired destination on map [mapViewId]: the old marker is removed, and the
 * last valid point of [config]'s destinations (the one the dashboard ends on) is marked, when any.
 */
fun placeMarker(config: DesireDestinationConfigResponse, mapViewId: Int) {
    MapManager.getInstance().removeMarker(MarkerRemoval(mapViewId, "DESIRED_DESTINATION_MARKER_TAG"))
    val point = config.lastDesiredDestinations
        ?.lastOrNull { it.latitude.isValidAsLatLng() && it.longitude.isValidAsLatLng() } ?: return
    MapManager.getInstance().addFenvoLioMarker(
        AddMarkerRequest(
            markerTag = "DESIRED_DESTINATION_MARKER_TAG",
            mapViewId = mapViewId,
            latitude = point.latitude,
            longitude = point.longitude,
            icon = R.drawable.ic_favorite_destination_selector,
            anchorV = 0.2f,
            alpha = 1f,
        )
    )
}
