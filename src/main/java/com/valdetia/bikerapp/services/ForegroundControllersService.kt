/*
 * Runs a list of injected Controller objects inside an Android service that can be both bound and
 * started. The service is in the foreground only while no client is bound and the biker is online
 * and logged in. onCreate attaches the enabled controllers, starts them if the biker is already
 * online and logged in, and registers forever-observers. onDestroy detaches the controllers,
 * removes those observers and cancels the IO coroutine scope. The observers turn order broadcasts
 * into offer processing, and offer changes into sounds, notifications or a deep link. They also
 * turn locations into fake-location handling and an offline signal into stopping the controllers.
 */
package com.valdetia.bikerapp.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDeepLinkBuilder
import com.github.musichin.reactivelivedata.combineLatestWith
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.AppState
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.extensions.canUpdate
import com.valdetia.bikerapp.common.extensions.isFakeLocation
import com.valdetia.bikerapp.common.extensions.startForeground
import com.valdetia.bikerapp.common.extensions.update
import com.valdetia.bikerapp.common.media.BoxSounds
import com.valdetia.bikerapp.common.notification.NotificationDispatcher
import com.valdetia.bikerapp.common.notification.NotificationFactory
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.ApplicationStatusHolder
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.common.util.event.logFakeLocation
import com.valdetia.bikerapp.common.util.event.offerDetailShown
import com.valdetia.bikerapp.common.util.offer.OfferList
import com.valdetia.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingHolder
import com.valdetia.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderHolder
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.data.repository.SharedRepository
import com.valdetia.bikerapp.data.repository.SharedRepositoryImpl
import com.valdetia.bikerapp.data.repository.isAppInForeground
import com.valdetia.bikerapp.presentation.offer.OfferDetailArgs
import com.valdetia.bikerapp.services.controllers.Controller
import com.valdetia.bikerapp.services.controllers.LocationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.get

/**
 * The service is its own CoroutineScope, so each launch inside an observer runs on Dispatchers.IO
 * and is cancelled when onDestroy cancels scope.
 */
class ForegroundControllersService : Service(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val binder = LocalBinder()

    private val qualifiedName = ForegroundControllersService::class.qualifiedName

    private val offersLiveData
        get() = offerRepository.offersLiveData

    /**
     * These members are resolved from Koin on first use; LazyThreadSafetyMode.NONE does no
     * locking, so that first access must not race between threads.
     */
    val statusHolder by lazy(LazyThreadSafetyMode.NONE) { get<ApplicationStatusHolder>() }

    val orderRepository: OrderRepository by lazy(LazyThreadSafetyMode.NONE) { get() }

    private val bikerEngagedLiveData
        get() = orderRepository.isBikerEngaged()

    private lateinit var offerNotificationChannel: LiveData<NotificationRaw>

    private var offerChannelObserver: Observer<NotificationRaw>? = null

    private val offerRepository: OfferRepository by lazy(LazyThreadSafetyMode.NONE) { get() }

    private val sharedRepository: SharedRepository by lazy(LazyThreadSafetyMode.NONE) { get() }

    protected val locationEventBus: EventTracker by lazy(LazyThreadSafetyMode.NONE) { get() }

    private val notificationDispatcher: NotificationDispatcher by lazy(LazyThreadSafetyMode.NONE) { get() }

    private val bikerRepository: BikerRepository by lazy(LazyThreadSafetyMode.NONE) { get() }

    private val controllerList by lazy(LazyThreadSafetyMode.NONE) { get<List<Controller>>() }

    private val locationController: LocationController by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * This is true only when at least one next order exists and the app state is FOREGROUND; for
     * example, two next orders in any other state give false and hide the floating in-ride order
     * view.
     */
    val nextOrderVisibility by lazy {
        orderRepository.nextOrders.combineLatestWith(sharedRepository.appStateLiveData)
        { nextOrders, appState ->
            nextOrders.isNotEmpty() && appState == AppState.FOREGROUND
        }
    }

    /**
     * A configuration change sets this flag, and onBind or onRebind clears it. While it is set,
     * onUnbind does not promote the service, so an unbind caused by something like a rotation
     * leaves it in the background.
     */
    private var isChangingConfig = false

    private val inRideOrderObserver = Observer<Boolean> { inRideOrder ->
        if (inRideOrder) FloatingInRideOrderHolder.show(this)
        else FloatingInRideOrderHolder.hide(this)
    }

    private val inRideOfferObserver = Observer<Boolean> { inRideOffer ->
        if (!inRideOffer) FloatingInRideOfferingHolder.dismiss(this)
    }

    private val locationObserver = Observer<Location> { handleLocation(it) }

    private val offersObserver = Observer<OfferList> { handleOffersBroadcast(it) }

    /**
     * observeForever delivers the current value at once, so a biker already offline when
     * registerObservers runs stops the controllers straight away.
     */
    private val stopControllersObserver = Observer<Boolean> {
        if (!it) stopControllers()
    }

    /**
     * This is called once, at the end of onCreate; every observer added here has a matching
     * removal in unregisterObservers.
     */
    private fun registerObservers() {
        offerNotificationChannel =
            get<NotificationRepository>()
                .getChannelByType(NotificationType.ORDER_BROADCAST).also {
                    // Any earlier channel observer is detached from the fetched channel before a
                    // new one is created; on the first call offerChannelObserver is null and
                    // nothing is removed.
                    offerChannelObserver?.let(it::removeObserver)
                }

        offerChannelObserver = Observer<NotificationRaw> {
            if (it.type == NotificationType.ORDER_BROADCAST)
                // Offer processing is handed to a coroutine on the IO dispatcher instead of
                // running inside the observer callback.
                launch { offerRepository.processOfferBroadcast(it) }
        }.also { offerNotificationChannel.observeForever(it) }

        offersLiveData.observeForever(offersObserver)
        bikerEngagedLiveData
            .observeForever(inRideOfferObserver)
        locationController.locationLiveData.observeForever(locationObserver)
        statusHolder
            .bikerOnlineLiveData()
            .observeForever(stopControllersObserver)

        nextOrderVisibility.observeForever(inRideOrderObserver)
    }

    /**
     * Once a client is bound, the foreground notification is removed and the service keeps running
     * as a bound service.
     */
    override fun onBind(intent: Intent?): IBinder {
        stopForeground(true)
        isChangingConfig = false
        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isChangingConfig = true
    }

    override fun onCreate() {
        super.onCreate()

        dispatchToControllers { it.attach(this) }

        // Only a value of exactly true starts the controllers here; false or a not-yet-set null
        // leaves them attached but idle.
        if (bikerRepository.isBikerOnlineAndLoggedInLiveData().value == true) {
            startControllers()
        }

        registerObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This detaches every controller directly, including disabled ones, whereas onCreate
        // attaches only the enabled ones through dispatchToControllers.
        controllerList.forEach { it.attach(null) }

        unregisterObservers()
        scope.cancel()
    }

    override fun onRebind(intent: Intent?) {
        stopForeground(true)
        isChangingConfig = false
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Either a null intent or the extra set to true promotes the service with
        // startForegroundNotification, as a start through startForegroundService requires.
        val needStartForegroundNotification =
            intent == null || intent.getBooleanExtra("EXTRA_NEEDS_START_FOREGROUND", false)
        try {
            if (needStartForegroundNotification)
                startForegroundNotification()

            // A value of exactly false stops the controllers and may end the service; null or true
            // leaves them running.
            if (bikerRepository.isBikerOnlineAndLoggedInLiveData().value == false) {
                stopControllers()
            }
        } catch (ex: Exception) {
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the foreground extra is seen again.
        return Service.START_REDELIVER_INTENT
    }

    private fun startForegroundNotification() {
        val info = NotificationFactory.createForegroundServiceNotification(this)
        startForeground(info)

        try {
            if (canUpdate()) update(info)
        } catch (ex: Exception) {
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // When the last client unbinds outside a configuration change and the biker is online and
        // logged in, the service goes to the foreground. Returning true makes a later bind arrive
        // through onRebind instead of onBind.
        if (!isChangingConfig && bikerRepository.isBikerOnlineAndLoggedInLiveData().value == true) {
            startForegroundNotification()
        }
        return true
    }

    /**
     * While the app is not in FOREGROUND, the service is started with startForegroundService and
     * the extra, so onStartCommand promotes it. In FOREGROUND a plain start is posted to the main
     * thread 100 ms later. The controllers are started at once in both cases, before that delayed
     * start runs.
     */
    fun startControllers() {
        if (SharedRepositoryImpl.appStateLiveData.value != AppState.FOREGROUND)
            ContextCompat.startForegroundService(
                applicationContext,
                Intent(applicationContext, ForegroundControllersService::class.java).apply {
                    putExtra("EXTRA_NEEDS_START_FOREGROUND", true)
                }
            ) else Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(applicationContext, ForegroundControllersService::class.java)
            try {
                startService(intent)
            } catch (ex: IllegalStateException) {
                // Fall back to a foreground start when a plain start is refused
                intent.putExtra("EXTRA_NEEDS_START_FOREGROUND", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(applicationContext, intent)
                } else {
                    // Below API level 26 (O), startForegroundService is not used, so the fallback
                    // retries a plain start with the extra set.
                    startService(intent)
                }
            }
        }, 100L)
        dispatchToControllers {
            it.start(this)
        }
    }

    fun stopControllers() {
        var canStop = true
        dispatchToControllers {
            // Every controller is asked to stop, even after one of them returns false; the service
            // then keeps running.
            canStop = it.stop(this) && canStop
        }
        // stopSelf ends only the started state; while clients remain bound, the service lives on
        // until they unbind.
        if (canStop) {
            stopSelf()
        }
    }

    /**
     * Enabled controllers receive the action. Disabled controllers that are still running are
     * stopped, and their result is ignored, so canStop in stopControllers reflects only enabled
     * ones. Disabled idle controllers are skipped.
     */
    private fun dispatchToControllers(action: (Controller) -> Unit) {
        controllerList.forEach {
            if (it.isEnabled()) {
                action(it)
            } else if (it.isRunning()) {
                it.stop(this)
            }
        }
    }

    private fun unregisterObservers() {
        offerChannelObserver?.let { offerNotificationChannel.removeObserver(it) }
        offerChannelObserver = null

        offersLiveData.removeObserver(offersObserver)

        bikerEngagedLiveData
            .removeObserver(inRideOfferObserver)

        locationController
            .locationLiveData
            .removeObserver(locationObserver)

        statusHolder.bikerOnlineLiveData()
            .removeObserver(stopControllersObserver)

        // The offers held by the repository are cleared along with the observers, so offer state
        // does not outlive the service.
        offerRepository.clearOffers()

        nextOrderVisibility.removeObserver(inRideOrderObserver)
    }

    private fun isAppInForeground() = SharedRepositoryImpl.isAppInForeground()

    private fun handleLocation(location: Location) {
        // A blocked location is dropped entirely, so no fake-location notification is raised or
        // cancelled.
        if (statusHolder.isLocationBlocked()) return

        // Each fake location is logged, but the notification is raised only while the app is in
        // the background; a real location cancels any such notification already shown.
        if (location.isFakeLocation()) {
            locationEventBus.logFakeLocation(location)
            if (!isAppInForeground()) {
                notificationDispatcher.dispatchFakeLocationNotification()
            }
        } else {
            notificationDispatcher.cancelFakeLocationNotification()
        }
    }

    private fun handleOffersBroadcast(offersBroadcast: OfferList) {
        // A cancelled broadcast is checked first, so it never plays the new-offer sound even if it
        // also counts as new or updated.
        if (offersBroadcast.isCancelled()) {
            BoxSounds.playOfferCancelled()
            notificationDispatcher.cancelOfferNotification()
        } else if (offersBroadcast.isNew() || offersBroadcast.isUpdated()) {
            BoxSounds.playNewOffer()
            // The current value is read directly, and a null value counts as not engaged.
            val isBikerEngaged = orderRepository.isBikerEngaged().value == true
            // An engaged biker gets the floating offer view even with the app in the foreground. A
            // foreground app only clears the offer notification. Otherwise a notification is
            // posted and the offer detail screen is opened for the first offer, so offers must not
            // be empty.
            when {
                isBikerEngaged -> FloatingInRideOfferingHolder.show(this)
                isAppInForeground() -> {
                    notificationDispatcher.cancelOfferNotification()
                }
                else -> {
                    notificationDispatcher.dispatchOfferNotification(offersBroadcast.offers)

                    NavDeepLinkBuilder(this)
                        .setGraph(R.navigation.navigation_main)
                        .setDestination(R.id.OfferDetailFragment)
                        .setArguments(OfferDetailArgs(offersBroadcast.offers[0]).toBundle())
                        .createTaskStackBuilder()
                        .startActivities()

                    locationEventBus.offerDetailShown()
                }
            }
        }
    }

    /**
     * A bound client casts the IBinder it receives to LocalBinder and calls getService to reach
     * this instance in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): ForegroundControllersService = this@ForegroundControllersService
    }

    companion object {
        /**
         * With BIND_AUTO_CREATE, a bind to a service that is not running creates it, which runs
         * onCreate with its controller attach and start.
         */
        fun bindTo(context: Context, connection: ServiceConnection) {
            context.bindService(
                Intent(context, ForegroundControllersService::class.java),
                connection,
                Context.BIND_AUTO_CREATE
            )
        }

        fun unbindFrom(context: Context, connection: ServiceConnection) {
            context.unbindService(connection)
        }
    }
}
