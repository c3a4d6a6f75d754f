/*
 * Feeds each event from the map manager's shared stream into one LiveData and derives readiness,
 * camera-change, move-start and zoom streams from it by filtering on event type. The subscription
 * is made in init and added to disposables. Subclasses also get the repository's live location.
 */
package com.dorridex.bikerapp.presentation.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import mapevents.CameraChangeEvent
import mapevents.MapEvent
import mapevents.MapStartedMoving
import com.github.musichin.reactivelivedata.filter
import com.github.musichin.reactivelivedata.map
import com.github.musichin.reactivelivedata.mergeWith
import com.dorridex.bikerapp.common.extensions.cameraEventDistinct
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.module.architecture.extensions.toLiveEvent
import com.valdetia.support.util.SingleLiveEvent
import mapcore.MapManager

open class BaseMapVM(
    protected val locationRepository: LocationRepository,
) : BaseViewModel2() {
    private val cameraEvents = MutableLiveData<MapEvent>()
    /**
     * Starts at false, so mapIsReady has a value before any map event arrives.
     */
    private val mapCreationRequested = MutableLiveData(false)
    var trackBikerLocation = true

    // Map event type codes: 2012 signals the map is ready, 2000 a camera change.
    val mapIsReady = mapCreationRequested.mergeWith(
        cameraEvents.filter {
            // Only ready events pass, and each is mapped to true.
            it != null && it.type == 2012
        }.map {
            true
        }
    ).toLiveEvent()

    init {
        val mapManager = MapManager.getInstance()
        disposables.add(mapManager.eventsObservable.subscribe {
            // LiveData's value setter must run on the main thread, so this subscription must
            // deliver there.
            cameraEvents.value = it
        })
    }

    fun onMapCreationRequested() {
        // Pushes false through the merge into mapIsReady.
        mapCreationRequested.value = false
    }

    val currentCameraInfo = cameraEvents.filter {
        it is CameraChangeEvent && it.type == 2000
    }.map { it as CameraChangeEvent }

    val mapStartMove = cameraEvents.filter {
        it is MapStartedMoving
    }.map { it as MapStartedMoving }

    val distinctCameraInfo = currentCameraInfo.cameraEventDistinct()

    val cameraZoom = cameraEvents.filter {
        // Repeated camera changes at the same zoom, for example panning at 15, emit 15 only once.
        it is CameraChangeEvent && it.type == 2000
    }.map { (it as CameraChangeEvent).zoom }.distinctUntilChanged()

    /**
     * Each read calls the repository again instead of caching the result.
     */
    val liveLocation: LiveData<BusinessLocation>
        get() = locationRepository.getLiveLocation()
}
