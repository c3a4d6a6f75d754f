/*
 * Routes device locations from the location repository into a shared live location and, while the
 * biker is online and logged in, sends background locations to the tracking repository. initialize
 * registers two permanent observers: one on the online-and-logged-in state attaches the background
 * observer and arms a timeout countdown, and another on the app state combined with login attaches
 * the foreground observer only while the app is in the foreground. Each successful position send
 * re-arms the countdown. When the countdown expires, a timeout flag is raised and, outside the
 * foreground, a hint notification is shown. The start and cancel paths share the flag and the
 * notification-visible field.
 */
package com.dorridex.bikerapp.services.controllers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.musichin.reactivelivedata.combineLatestWith
import com.dorridex.bikerapp.common.enums.AppState
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.filter
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DeviceInfo
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.model.request.toPositionUpdateRequest
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.SharedRepository
import com.dorridex.bikerapp.data.repository.TrackingRepository
import com.dorridex.bikerapp.data.repository.isAppInForeground
import com.valdetia.support.util.SingleLiveEvent
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LocationController(
    private val locationRepository: LocationRepository,
    private val trackingRepository: TrackingRepository,
    private val preferences: AppPreferences,
    private val sharedRepository: SharedRepository,
    private val bikerRepository: BikerRepository,
    private val notificationDispatcher: NotificationDispatcher,
    private val context: Context,
    private val eventManager: EventManager,
) : BaseController(), CoroutineScope {

    /**
     * Holds the single pending countdown; cancelTimeOutLocationJob clears it before
     * startTimeOutLocationJob replaces it, so only one countdown runs at a time.
     */
    private var timeoutJob: Job? = null
    /**
     * Set only when the hint notification is dispatched, so cancelTimeOutLocationJob cancels that
     * notification only after it was actually shown.
     */
    var timeOutLocationHintNotificationIsVisible = false

    /**
     * Every launch in this class uses this scope's context; the launches pass Dispatchers.Main to
     * run their bodies on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    val TAG = "LocationController"

    private val locationRequestTimeout: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The lazy delegate reads the preference once, on first use, and returns that cached value
     * afterwards.
     */
    private val hintLocationConfig = lazy { preferences.hintLocationConfig }

    private val mutableLiveLocation: MutableLiveData<BusinessLocation?> = MutableLiveData()
    private val liveLocation: LiveData<BusinessLocation?> = mutableLiveLocation
    /**
     * Single-shot event fed only by background locations, not foreground ones.
     */
    val newLocationLiveData = SingleLiveEvent<BusinessLocation>()

    private val backgroundLocationObserver: Observer<BusinessLocation> =
        Observer { onBackgroundLocation(it) }
    private val foregroundLocationObserver: Observer<BusinessLocation> =
        Observer { onForegroundLocation(it) }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun initialize() {
        // These observers are never removed, so initialize is meant to run once; a second call
        // would register another pair of lambdas.
        getBikerOnlineAndLoggedInLiveData().observeForever {
            if (it == true) {
                locationRepository.getLiveLocation().observeForever(backgroundLocationObserver)
                startTimeOutLocationJob()
            } else {
                locationRepository.getLiveLocation().removeObserver(backgroundLocationObserver)
                cancelTimeOutLocationJob()
            }
        }

        sharedRepository.appStateLiveData
            .combineLatestWith(preferences.isLoggedInLiveData)
            .filter { it.second }
            .observeForever {
            if (it.first == AppState.FOREGROUND) {
                locationRepository.getLiveLocation().observeForever(foregroundLocationObserver)
            } else {
                locationRepository.getLiveLocation().removeObserver(foregroundLocationObserver)
            }
        }
    }

    private fun onForegroundLocation(businessLocation: BusinessLocation) {
        // Foreground locations only update the shared live location and are never sent to the
        // server.
        publishLocation(businessLocation, false)
    }

    private fun onBackgroundLocation(businessLocation: BusinessLocation) {
        publishLocation(businessLocation, true)
        newLocationLiveData.value = businessLocation
    }

    fun forceRefreshLocation() {
        locationRepository.restart()
    }

    private fun getBikerOnlineAndLoggedInLiveData() =
        bikerRepository.isBikerOnlineAndLoggedInLiveData()

    /**
     * With isActionNeeded false the method stops after updating the live location; with true it
     * also builds and sends a position update.
     */
    private fun publishLocation(loc: BusinessLocation, isActionNeeded: Boolean) {
        mutableLiveLocation.emit(loc)
        if (!isActionNeeded) return
        launch (Dispatchers.Main) {
            // Without a biker id nothing is sent and the countdown is not re-armed, so a running
            // countdown can still fire.
            if (preferences.bikerIdLong == null) return@launch
            val data = loc.toPositionUpdateRequest(
                        batteryInfo = DeviceInfo.getBatteryInfo(context),
                        carrierName = DeviceInfo.getNetworkProvider(context),
                        prevLocation = locationRepository.getPrevLocation(),
                        context = context,
                        prefs = preferences
                    )

            EventReporter2.reportSendPosition(eventManager, preferences.bikerIdLong)

            // Only a successful send restarts the countdown, so a timeout is flagged after
            // intervalInSecond seconds pass without a success; failed sends leave the current
            // countdown running.
            val res = trackingRepository.sendPosition(preferences.bikerIdLong ?: 0L, data)
            if (res is Resource.Success) {
                startTimeOutLocationJob()
            }
        }
    }

    // Flags a location timeout when no successful position update arrives within the configured interval.
    private fun startTimeOutLocationJob() {
        // When the hint is disabled, no countdown starts and an existing one is left as is.
        if (hintLocationConfig.value.isEnable != true) return
        cancelTimeOutLocationJob()
        timeoutJob = launch(Dispatchers.Main) {
            // For example, an intervalInSecond of 90 gives a delay of 90000 ms.
            val timeOut =
                TimeUnit.SECONDS.toMillis(hintLocationConfig.value.intervalInSecond.toLong())
            delay(timeOut)
            // Skips flagging and reporting if the job was cancelled as the delay finished.
            if (isActive) {
                locationRequestTimeout.emit(true)
                if (!isAppInForeground()) {
                    timeOutLocationHintNotificationIsVisible = true
                    notificationDispatcher.dispatchLocationHintTimeOutNotification()
                }
                EventReporter2.reportLocationTimeout(
                    eventManager,
                    preferences.bikerIdLong,
                    locationRepository.getLastLocation(),
                    sharedRepository.isAppInForeground
                )
            }
        }
    }

    private fun cancelTimeOutLocationJob() {
        if (timeOutLocationHintNotificationIsVisible) {
            notificationDispatcher.cancelLocationHintTimeOutNotification()
            timeOutLocationHintNotificationIsVisible = false
        }
        // The flag is cleared on every cancel, including each restart from a successful send, so
        // it stays true only until the next success or until the biker goes offline.
        locationRequestTimeout.emit(false)
        timeoutJob?.cancel()
        timeoutJob = null
    }

    override fun isRunning(): Boolean {
        return locationRepository.isRunning()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    fun getLiveLocationLiveData(): LiveData<BusinessLocation?> = liveLocation

    /**
     * Returns the most recently emitted location, or null before the first one arrives.
     */
    fun getLastLocation(): BusinessLocation? = liveLocation.value

    fun getLocationRequestTimeoutLiveData(): LiveData<Boolean> {
        // Emits true only while a timeout is flagged and the biker is both logged in and online.
        return locationRequestTimeout.combineLatestWith(preferences.isLoggedInAndOnline) { timeOut, loggedIn ->
            timeOut && loggedIn
        }
    }

    fun isMockLocation(): Boolean {
        // Returns false when no location has been received yet.
        return liveLocation.value?.isMockLocation(context) ?: return false
    }

    fun refreshCurrentLocation() {
        locationRepository.refreshCurrentLocation()
    }

    private fun isAppInForeground() = sharedRepository.isAppInForeground
}
