/*
 * Base fragment for screens that show a Mapbox map. It forwards the fragment lifecycle to the
 * subclass's MapView, sets up the map and its style, draws a single location marker and moves the
 * camera, and checks device location settings through a GoogleApiClient. Control runs from
 * onViewCreated to getMapAsync and then initMapBox. That stores the map, calls the onMapReady
 * hook, loads the style with every icon registered, and only then creates the SymbolManager and
 * calls onStyleReady. Before the style loads, symbolManager is null, so the marker helpers do
 * nothing through their safe calls.
 */
package com.valdetia.bikerapp.presentation.map

import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.setUp
import com.valdetia.bikerapp.common.extensions.toLocation
import com.valdetia.bikerapp.common.util.MapboxIcons
import com.valdetia.bikerapp.common.util.location.toLatLng
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.services.controllers.LocationController
import com.valdetia.module.architecture.extensions.observeOnceFor
import org.koin.android.ext.android.inject

abstract class BaseMapFragment<B : ViewDataBinding, VM : BaseViewModel> : BikerBaseFragment<B, VM>() {
    /**
     * Each lifecycle forward uses a safe call, but the style callback in initMapBox dereferences
     * this with !!, so it must be non-null once the map is ready.
     */
    abstract val mapView: MapView?
    private var googleApiClient: GoogleApiClient? = null

    private val locationRepository: LocationRepository by inject()

    private val controllerService: LocationController by inject()
    protected val controller: LocationController
        get() = controllerService

    protected val symbols: ArrayList<Symbol> = arrayListOf()

    protected var mapboxMap: MapboxMap? = null
        private set

    /**
     * The single marker for the user's position. It is reset whenever a new SymbolManager is
     * built, because it belonged to the previous manager.
     */
    protected var locationSymbol: Symbol? = null
    protected var symbolManager: SymbolManager? = null

    /**
     * Starts true and is cleared only by a user gesture in initMapBox. Nothing here sets it back
     * to true.
     */
    protected var isFollowCamera: Boolean = true

    /**
     * Replaces any existing client with a new connected one, then checks whether the device
     * settings meet a high-accuracy request. Here the request is used only for that settings
     * check.
     */
    protected fun startLocationUpdates() {
        val apiClientBuilder = GoogleApiClient.Builder(requireActivity())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                }

                override fun onConnectionSuspended(cause: Int) {
                    // Reconnects the same client after a suspension.
                    googleApiClient?.connect()
                }
            })
            .addOnConnectionFailedListener(ConnectionErrorListener)
        // Disconnects the previous client before it is replaced, so repeated calls don't leave
        // several connected.
        googleApiClient?.disconnect()
        googleApiClient = apiClientBuilder.build()
        googleApiClient?.connect()

        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Intervals are in milliseconds: 30 s normally and 5 s at the fastest.
        locationRequest.setInterval(30000)
        locationRequest.setFastestInterval(5000)
        val locationSettingsRequest = LocationSettingsRequest.Builder()
        locationSettingsRequest.addLocationRequest(locationRequest)
        locationSettingsRequest.setAlwaysShow(true)
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest.build())
            .setResultCallback(object : ResultCallback<LocationSettingsResult> {
                override fun onResult(result: LocationSettingsResult) {
                    result.status.also {
                        // Ask the user to change the location settings when that can fix them
                        if (it.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // Request code 1000 comes back with the result of the settings
                                // dialog. The client is then dropped, and a later call builds a
                                // fresh one.
                                it.startResolutionForResult(requireActivity(), 1000)
                                googleApiClient?.disconnect()
                                googleApiClient = null
                            } catch (e: IntentSender.SendIntentException) {
                            }
                        }
                    }
                }
            })
    }

    /**
     * Runs after the style has loaded and symbolManager exists. This is where subclasses can add
     * symbols. The default does nothing.
     */
    open fun onStyleReady(style: Style) {

    }

    /**
     * Runs before the style is set, so symbolManager is still null inside overrides. Overrides
     * should call super to keep the setUp configuration.
     */
    open fun onMapReady(map: MapboxMap) {
        map.setUp()
    }

    /**
     * Jumps without animation. It always resets tilt to 0 and zooms to 15 unless told otherwise.
     */
    protected fun moveCamera(location: Location, zoom: Double = 15.0) {
        CameraPosition.Builder().target(location.toLatLng()).zoom(zoom).tilt(0.0).build().also {
            mapboxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(it))
        }
    }

    protected fun moveCameraToMyLocation() {
        // Hands the controller's currentLocation to observeOnceFor with 5000, and animates to each
        // location delivered to the callback.
        controller.currentLocation.observeOnceFor(5000) {
            moveCameraWithAnimation(it)
        }
    }

    protected fun moveCameraWithAnimation(location: Location, zoom: Double = 15.0) {
        CameraPosition.Builder().target(location.toLatLng()).zoom(zoom).tilt(0.0).build().also {
            // The animation lasts 500 ms.
            mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(it), 500, null)
        }
    }

    protected fun removeLocationSymbol() {
        if (locationSymbol != null) {
            symbolManager?.delete(locationSymbol)
            locationSymbol = null
        }
    }

    protected fun updateLocationSymbol(location: Location) {
        // Uses the pin for the profile's delivery category, or ic_motor_2 when no profile is
        // loaded.
        val pinDrawable = viewModel.profileRepository.profile.value?.deliveryCategoryPinDrawable
            ?: R.drawable.ic_motor_2
        SymbolOptions()
            .withLatLng(LatLng(location.latitude, location.longitude))
            .withIconImage(MapboxIcons.getMapBoxId(pinDrawable))
            .withIconRotate(location.bearing)
            .also { options ->
                if (locationSymbol == null) {
                    // If symbolManager is still null, this leaves locationSymbol null, and the
                    // next call tries to create it again.
                    locationSymbol = symbolManager?.create(options)
                } else {
                    // Changes the existing symbol in place instead of creating a second marker.
                    locationSymbol?.setIconImage(MapboxIcons.getMapBoxId(pinDrawable))
                    locationSymbol?.setLatLng(location.toLatLng())
                    locationSymbol?.setIconRotate(location.bearing)
                }
                // Lets the marker draw over other icons and labels without being hidden by
                // collision placement.
                symbolManager?.iconAllowOverlap = true
                symbolManager?.iconIgnorePlacement = true
                // Pushes the changed properties to the map. It is also called right after
                // creation, which is harmless.
                symbolManager?.update(locationSymbol)
            }
    }

    private fun initMapBox(map: MapboxMap) {
        mapboxMap = map

        // Called before setStyle, so hooks see the map before any style or symbol layer exists.
        onMapReady(map)

        mapboxMap?.setStyle(createStyleBuilder(requireContext())) { style ->
            symbolManager = SymbolManager(mapView!!, map, style)
            locationSymbol = null
            onStyleReady(style)
        }

        // A user gesture stops the camera from following the location
        mapboxMap?.addOnCameraMoveStartedListener { reason ->
            if (reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                isFollowCamera = false
            }
        }

        // Rotation and tilt gestures are off, which matches the tilt of 0 that every camera move
        // here uses.
        mapboxMap?.uiSettings?.isRotateGesturesEnabled = false
        mapboxMap?.uiSettings?.isTiltGesturesEnabled = false
    }

    /**
     * Registers each icon from MapboxIcons under its id, so the names returned by getMapBoxId
     * resolve within this style.
     */
    private fun createStyleBuilder(context: Context) = Style.Builder().fromUri(context.getString(R.string.mapbox_style_url)).apply {
        MapboxIcons.getIcons().forEach {
            withImage(it.id, it.drawable)
        }
    }

    object ConnectionErrorListener : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(connectionResult: ConnectionResult) {
            "Location error ${connectionResult.errorCode}".also { errorMessage ->

            }
        }
    }

    override fun onDestroy() {
        // Releases the map view, then the symbol manager, then the location client, before the
        // fragment itself is destroyed.
        mapView?.onDestroy()
        symbolManager?.onDestroy()
        googleApiClient?.disconnect()
        googleApiClient = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Posted so it runs after the view has resumed. It re-applies the current camera target
        // with the zoom scaled by 0.9999999, so a zoom of 15.0 becomes 14.9999985.
        mapView?.post {
            mapboxMap?.cameraPosition?.also {
                it.target?.toLocation()?.also { loc ->
                    moveCamera(loc, it.zoom * 0.9999999)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate before getMapAsync. initMapBox then runs once the map
        // is ready.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(::initMapBox)
    }
}
