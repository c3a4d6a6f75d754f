/*
 * Draws an order's terminals as map markers and moves the camera to show them. addMarkers uses a
 * caller-held tag list to remove the previous markers before adding new ones.
 * focusCameraOnTerminals frames the terminals and the current location together, or centres on the
 * current location when there are too few points for a bounding box.
 */
package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.location.Location
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.getFilterValid
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.observeOnceFor
import mapcore.MapManager
import maprequests.AddMarkerRequest
import maprequests.BoundingBoxZoomRequest
import maprequests.MarkerRemoval
import maprequests.MoveAnimatedRequest

fun addMarkers(
    orderDetail: OrderDetail?,
    context: Context?,
    mapViewId: Int,
    terminalMarkerTags: MutableList<String?>
) {
    // The tag list is the only record of markers placed earlier, so the same list must be passed
    // on each call.
    terminalMarkerTags.forEach { tag ->
        MapManager.getInstance().removeMarker(MarkerRemoval(mapViewId, tag))
    }
    terminalMarkerTags.clear()
    orderDetail?.terminals?.getFilterValid()?.forEachIndexed { i, terminal ->
        val tag = "Terminal" + i
        // The tag is recorded even when context is null and no marker is added.
        terminalMarkerTags.add(tag)
        context?.let {
            MapManager.getInstance().addMarker(
                AddMarkerRequest(
                    tag,
                    mapViewId,
                    terminal.latitude,
                    terminal.longitude,
                    terminal.pinDrawable(context),
                    anchorH = 0.5f,
                    anchorV = 0.5f
                )
            )
        }
    }
}


fun OrderDetail?.focusCameraOnTerminals(
    mapViewId: Int,
    includeCurrentLocation: Boolean = true,
    context: Context,
    locationController: LocationController
) {


    val horizontalPadding =
        context.resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_h_padding)
    val verticalPadding =
        context.resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_v_padding)

    // Latitudes and longitudes are filtered separately, so a NaN in only one list leaves the sizes
    // unequal and sends control to the move-to-current-location branch.
    val lats =
        (this?.lats ?: arrayListOf()).filterNot { it.isNaN() }.toMutableList()
    val longs =
        (this?.longs ?: arrayListOf()).filterNot { it.isNaN() }.toMutableList()
    // This is the last cached value and may be null before the first fix arrives.
    val currentLocation = locationController.getLiveLocationLiveData().value

    if (includeCurrentLocation && currentLocation != null && currentLocation.isValid) {
        lats.add(currentLocation.latitude)
        longs.add(currentLocation.longitude)
    }

    //if we have 1 lat and long, it is not drawn on map, so if
    // we do not have minimum 2 locations to cover on the map (current location and 1 terminal)
    // we will just move to our current location instead of overview all locations,
    if (lats.size < 2 || longs.size < 2 || lats.size != longs.size) {
        // For example, one terminal plus a valid current location gives two pairs and a bounding
        // box, while one terminal and no location gives one pair and lands here.
        when {
            currentLocation != null && currentLocation.isValid -> {
                moveCameraAnimated(mapViewId, currentLocation)
            }

            else -> {
                // With no usable location yet, the camera moves once the first location is
                // delivered, waiting at most the 5_000 timeout.
                locationController.getLiveLocationLiveData().observeOnceFor(
                    timeout = 5_000,
                    observer = { location ->
                        //need to wait on a single location in case is the very first one
                        location?.let { moveCameraAnimated(mapViewId, it) }
                    }
                )
            }
        }
    } else {
        try {
            if (lats.isNotEmpty() && longs.isNotEmpty() && lats.size == longs.size) {
                MapManager.getInstance().zoomToBoundingBoxWithDifferentPaddings(
                    BoundingBoxZoomRequest(
                        mapViewId = mapViewId,
                        latitudes = lats,
                        longitudes = longs,
                        left = horizontalPadding,
                        right = horizontalPadding,
                        top = verticalPadding,
                        bottom = verticalPadding,
                    )
                )
            }
        } catch (e: Exception) {

        }
    }
}

/**
 * Moves with a duration of 0, at zoom 15 unless another zoom is given; an invalid location leaves
 * the camera unchanged.
 */
fun moveCameraAnimated(mapViewId: Int, location: Location, zoom: Double = 15.0) {

    if (location.isValid) {

        MapManager.getInstance()
            .moveAnimatedWithZoom(
                MoveAnimatedRequest(
                    mapViewId,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    duration = 0f,
                    zoomLevel = zoom.toFloat(),
                )
            )
    }


}
