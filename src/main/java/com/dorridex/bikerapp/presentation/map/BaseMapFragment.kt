/*
 * Base for map screens: it passes each fragment lifecycle callback on to the subclass's mapView
 * and sends camera moves and markers through the MapManager singleton, keyed by getMapViewId().
 * onViewCreated sets up the map, tells the view model that a map is being created, then calls
 * mapView.onCreate. registerObservers waits for viewModel.mapIsReady before calling the onMapReady
 * hook or drawing the desired-destination marker. Desired-destination features read the
 * activity-scoped DesireDestinationShareVM and stay off unless the config flag
 * isDesireDestinationEnable is set.
 */
package com.dorridex.bikerapp.presentation.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.github.musichin.reactivelivedata.combineLatestWith
import com.github.musichin.reactivelivedata.filter
import com.dorridex.bikerapp.common.extensions.moveCameraAnimated
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.dorridex.bikerapp.presentation.main.DesireDestinationShareVM
import com.dorridex.bikerapp.presentation.main.MainActivity
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import com.valdetia.mapmodule.views.ValdeTiaMapView
import com.valdetia.module.architecture.extensions.observeOnceFor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapcore.MapManager
import maprequests.AddMarkerRequest
import maprequests.BoundingBoxZoomRequest
import maprequests.MarkerRemoval
import maprequests.MoveAnimatedRequest
import maprequests.VehicleMarker
import places.DesirePlace

abstract class BaseMapFragment<B : ViewDataBinding, VM : BaseMapVM> : BikerBaseFragment<B, VM>() {
    abstract val mapView: ValdeTiaMapView

    /**
     * Lazy, so the activity is read on first use rather than while the fragment is being built; if
     * the host is not a MainActivity this is null and enableLocation does nothing.
     */
    private val locationProviderLazy = lazy { (activity as? MainActivity)?.locationProvider }
    private val locationProvider by locationProviderLazy

    lateinit var locationController: LocationController

    @IdRes
    open fun getMapViewId(): Int = mapView.id

    @CallSuper
    override fun registerObservers() {
        super.registerObservers()
        // Comparing with true also skips null values.
        invoke(viewModel.mapIsReady) { isReady ->
            if (isReady == true) {
                onMapReady()
            }
        }

        invoke(viewModel.mapStartMove) { event ->
            if (event.reason == 1) viewModel.trackBikerLocation = false
        }
        observeDesireDestinationState()
        // Marker updates go through transformOnMapReady, so nothing is drawn before the map
        // exists.
        invoke(transformOnMapReady(desireDestinationVM.updateDesireMarker)) { desirePlace ->
            handleDesireDestinationMarker(desirePlace)
        }
    }

    open fun onMapReady() {}

    protected fun enableLocation() {
        activity?.let { locationProvider?.enableLocation(it) }
    }

    // Emits the source values only once the map is ready
    protected fun <T> transformOnMapReady(source: LiveData<T>): LiveData<T> =
        source.combineLatestWith(viewModel.mapIsReady).filter {
            // Keeps only pairs whose mapIsReady value is true; a place posted before the map was
            // ready is emitted once readiness arrives, because it is paired with the latest source
            // value.
            it.second
        }.map { it.first }

    protected fun moveCamera(location: Location, zoom: Double = 15.0) {
        // Uses duration 0 and narrows the zoom from Double to Float.
        MapManager.getInstance().moveAnimatedWithZoom(
            MoveAnimatedRequest(
                mapViewId = getMapViewId(), latitude = location.latitude, longitude = location.longitude, zoomLevel = zoom.toFloat(), duration = 0f
            )
        )
    }

    protected fun moveCameraWithAnimation(
        pointList: Pair<List<Number>, List<Number>>?,
        zoom: Double = 15.0
    ) {
        try {
            val padding = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_h_padding)
            val paddingBottom = resources.getDimensionPixelSize(R.dimen.offer_terminal_overview_v_padding)

            // Stops when either list is null or empty, or the lengths differ; for example, 3
            // latitudes with 2 longitudes moves nothing.
            if (pointList?.first.isNullOrEmpty() || pointList?.second.isNullOrEmpty() || pointList?.first?.size != pointList?.second?.size) return

            // Elvis binds tighter than <, so this is (size ?: 0) < 2. After the check above it
            // means exactly one point: its latitude comes from the first list and its longitude
            // from the second.
            if (pointList?.first?.size ?: 0 < 2) {
                val location = Location("")
                pointList?.first?.forEach {
                    location.latitude = it.toDouble()
                }
                pointList?.second?.forEach {
                    location.longitude = it.toDouble()
                }

                moveCameraAnimated(
                    mapViewId = getMapViewId(),
                    location = location,
                    zoom = zoom
                )
            } else {
                // With two or more points the camera fits their bounding box, using the horizontal
                // padding on the left and right and the vertical padding on the top and bottom.
                MapManager.getInstance().zoomToBoundingBoxWithDifferentPaddings(
                    BoundingBoxZoomRequest(
                        getMapViewId(),
                        pointList?.first,
                        pointList?.second,
                        left = padding,
                        top = paddingBottom,
                        right = padding,
                        bottom = paddingBottom
                    )
                )
            }
        } catch (exception: Exception) {
        }
    }

    open fun handleDesireDestinationMarker(point: DesirePlace?) {
        // Returns when config is null or the flag is not true.
        prefs.config.value.takeIf { it?.isDesireDestinationEnable == true } ?: return
        // The old marker is removed before the new one is added, so a null point only clears the
        // marker.
        lifecycleScope.launch {
            MapManager.getInstance().removeMarker(
                MarkerRemoval(
                    getMapViewId(), "DESIRED_DESTINATION_MARKER_TAG"
                )
            )
            point?.let {
                MapManager.getInstance().addFenvoLioMarker(
                    AddMarkerRequest(
                        markerTag = "DESIRED_DESTINATION_MARKER_TAG",
                        mapViewId = getMapViewId(),
                        latitude = it.latitude,
                        longitude = it.longitude,
                        icon = R.drawable.ic_favorite_destination_selector,
                        anchorV = 0.2f,
                        alpha = 1f,
                    )
                )
            }
        }
    }

    /**
     * Scoped to the activity, so this instance is shared with the activity's other fragments.
     */
    private val desireDestinationVMLazy = activityViewModels<DesireDestinationShareVM>()
    val desireDestinationVM by desireDestinationVMLazy

    private fun observeDesireDestinationState() {
        val config = prefs.config.value
        if (config == null || config.isDesireDestinationEnable == false) return
        // Collection follows the view lifecycle and stops once the view is destroyed, even though
        // the job runs in the fragment's lifecycleScope.
        desireDestinationVM.onDesireDestinationStateChange.flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.CREATED
        ).onEach { state ->
            onDesireDestinationStateReceive(state)
        }.launchIn(lifecycleScope)
    }

    open fun onDesireDestinationStateReceive(state: DesireDestinationState) {}

    protected fun moveCameraToMyLocation() {
        // Takes a single location from liveLocation through observeOnceFor, passing 5000L as its
        // limit.
        viewModel.liveLocation.observeOnceFor(5000L) { location ->
            moveCameraAnimated(
                mapViewId = getMapViewId(),
                location = location, zoom = 15.0
            )
        }
    }

    protected fun clearVehicles() {
        MapManager.getInstance().removeAllVehicles(getMapViewId())
    }

    protected fun showBikerMarker(location: Location) {
        // Falls back to ic_motor_2 when the profile or its pin drawable is null.
        val pinDrawable = prefs.profile.value?.deliveryCategoryPinDrawable ?: R.drawable.ic_motor_2
        // Centered anchor, rotated by the location's bearing, under the tag "bikerMarker".
        MapManager.getInstance()
            .addVehicleMarker(
                VehicleMarker(
                    mapViewId = getMapViewId(),
                    latitude = location.latitude,
                    longitude = location.longitude,
                    icon = pinDrawable,
                    anchorH = 0.5f,
                    anchorV = 0.5f,
                    bearing = location.bearing,
                    alpha = 1f,
                    tag = "bikerMarker"
                )
            )
    }

    /**
     * Each lifecycle override below calls super first and then the matching mapView method.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A failure while saving map state is printed and not rethrown, so the fragment still
        // saves its own state.
        try {
            mapView.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The map is set up only while a context is attached.
        context?.let {
            initValdeTiaMap(
                it
            )
        }
        // The view model is told about map creation before mapView.onCreate receives the saved
        // state.
        viewModel.onMapCreationRequested()
        mapView.onCreate(savedInstanceState)
    }
}
