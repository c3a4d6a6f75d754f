/*
 * A foreground Android service that keeps a set of injected controllers running while the biker is
 * online and reacts to offer, location, engagement and in-ride order streams. onCreate hands
 * itself to every enabled controller, starts them if the biker is online and logged in, and then
 * attaches forever-observers to repository LiveData. onDestroy detaches the controllers, removes
 * those observers and cancels the IO coroutine scope. Offer broadcast notifications are passed to
 * the offer repository on that scope, and the resulting offer state drives sound, vibration, a
 * floating overlay, a notification or a deep link to the offer detail screen. Going offline or
 * receiving the stop action stops the controllers and leaves the foreground state.
 */
package com.dorridex.bikerapp.services

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDeepLinkBuilder
import com.akexorcist.localizationactivity.core.LocalizationServiceDelegate
import com.github.musichin.reactivelivedata.combineLatestWith
import com.dorridex.bikerapp.common.enums.AppState
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.extensions.notify
import com.dorridex.bikerapp.common.extensions.startForeground
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import com.dorridex.bikerapp.common.notification.NotificationFactory
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.offer.OffersState
import com.dorridex.bikerapp.common.view.floating.inrideoffering.FloatingInRideOfferingManager
import com.dorridex.bikerapp.common.view.floating.inrideorder.FloatingInRideOrderManager
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.SharedRepository
import com.dorridex.bikerapp.data.repository.isAppInForeground
import com.dorridex.bikerapp.presentation.offer.OfferDetailFragmentArgs
import com.dorridex.bikerapp.services.controllers.BaseController
import com.dorridex.bikerapp.services.controllers.LocationController
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForegroundControllersService : Hilt_ForegroundControllersService(), CoroutineScope {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var locationController: LocationController

    /**
     * Each controller is gated by its own isEnabled flag in applyToControllers, but onDestroy
     * visits every entry regardless of that flag.
     */
    @Inject
    lateinit var allControllers: Array<BaseController>

    @Inject
    lateinit var bikerRepository: BikerRepository

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var notificationRepo: NotificationRepository

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var sharedRepository: SharedRepository

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    /**
     * Every coroutine started by this service runs on IO threads, not on the main thread.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = serviceScope.coroutineContext

    private val qualifiedClassName = ForegroundControllersService::class.qualifiedName

    /**
     * Assigned in registerObservers; unregisterObservers reads it only when offerChannelObserver
     * is non-null, so it is never read before assignment.
     */
    private lateinit var offerNotificationChannel: LiveData<NotificationRaw>
    private var offerChannelObserver: Observer<NotificationRaw>? = null


    /**
     * Enabled controllers receive the action. A disabled controller that is still running is
     * stopped instead, so each start, stop or setService pass also shuts down controllers that
     * were disabled since the last pass.
     */
    private fun applyToControllers(applyFunction: (BaseController) -> Unit) {
        allControllers.forEach {
            if (it.isEnabled) applyFunction(it)
            else if (it.isRunning) it.stopYourself(this)
        }
    }

    private fun updateInRideOrderFloating(show: Boolean) {
        if (show) {
            FloatingInRideOrderManager.showFloatingInRideOrder(this)
        } else {
            FloatingInRideOrderManager.hideFloatingInRideOrder(this)
        }
    }

    // Observers
    private val onlineObserver = Observer<Boolean> { isOnline -> onBikerOnlineChanged(isOnline) }
    /**
     * Only the offline transition is handled here; becoming online does not restart controllers
     * from this observer.
     */
    private fun onBikerOnlineChanged(isOnline: Boolean) {
        if (!isOnline) {
            stopService()
        }
    }

    private val offersObserver =
        Observer<OffersState> { offersBroadcastMessage: OffersState ->
            onOffersBroadcast(offersBroadcastMessage)
        }
    private fun onOffersBroadcast(offersBroadcastMessage: OffersState) {
        handleOffersBroadcast(offersBroadcastMessage)
    }

    private val inRideOfferingObserver = Observer<Boolean> { show -> onInRideOfferingChanged(show) }
    /**
     * Only hides the overlay; showing it happens in handleOffersBroadcast when a new or updated
     * offer arrives while the biker is engaged.
     */
    private fun onInRideOfferingChanged(show: Boolean) {
        if (!show) {
            FloatingInRideOfferingManager.hideFloatingInRideOffering(this)
        }
    }

    /**
     * Null locations are dropped, so the fake-location check only sees real fixes.
     */
    private val locationObserver =
        Observer<BusinessLocation?> { location -> location?.let { onLocationChanged(it) } }

    private fun onLocationChanged(businessLocation: BusinessLocation) {
        checkForFakeLocation(businessLocation)
    }

    /**
     * Built lazily so the injected lateinit repositories are not read while the service object is
     * being constructed. The value is true only when at least one in-ride order exists and the app
     * state is FOREGROUND. For example, two orders with BACKGROUND gives false and hides the
     * overlay.
     */
    private val inRideOrderVisibilityLazy = lazy {
        orderRepository.inRideOrders.combineLatestWith(
            sharedRepository.appStateLiveData
        ) { ordersInRide, foregroundState ->
            ordersInRide.isNotEmpty() && foregroundState == AppState.FOREGROUND
        }
    }

    /**
     * Returns the same combined LiveData on each access, so the observer added in
     * registerObservers can be removed in unregisterObservers.
     */
    val inRideOrderVisibility: LiveData<Boolean>
        get() = inRideOrderVisibilityLazy.value


    private val inRideOrderObserver = Observer<Boolean> { show ->
        updateInRideOrderFloating(show)
    }

    // Reactions
    private fun checkForFakeLocation(businessLocation: BusinessLocation) {
        // When fake locations are allowed, nothing is reported and no existing fake-location
        // notification is cancelled.
        if (!prefs.canUseFakeLocation) {
            if (businessLocation.isMockLocation(applicationContext)) {
                EventReporter2.reportFakeLocation(eventManager, businessLocation, prefs.bikerIdLong)
                // The event is reported in both foreground and background; only the notification
                // is limited to the background.
                if (!isAppInForeground) {
                    notificationDispatcher.dispatchFakeLocationNotification()
                }
            } else {
                notificationDispatcher.cancelFakeLocationNotification()
            }
        }
    }

    private fun handleOffersBroadcast(offersBroadcastMessage: OffersState) {
        // An empty state silences the offer sound and clears the notification. A non-empty state
        // that is neither add nor update does nothing.
        if (offersBroadcastMessage.isEmpty()) {
            applicationContext?.let {
                BoxSounds.stopOfferSoundAndVibrator(it)
            }
            notificationDispatcher.cancelOfferNotification()
        } else if (offersBroadcastMessage.isAdd || offersBroadcastMessage.isUpdate) { // It is add or update
            BoxSounds.playOfferSoundAndVibrate(
                applicationContext,
                prefs.isOfferVibrationEnabled,
                prefs.soundVolume,
                prefs.defaultOfferToneName
            )
            // Comparing with true treats a null engagement value as not engaged. An engaged biker
            // gets the floating overlay instead of a notification.
            if (bikerEngagedLiveData.value == true) {
                FloatingInRideOfferingManager.showFloatingInRideOffering(this@ForegroundControllersService)
            } else if (!isAppInForeground) {
                notificationDispatcher.dispatchOfferNotification(offersBroadcastMessage.offers)
                // Opens the offer detail screen for the first offer in the state, building a task
                // stack from the main navigation graph.
                NavDeepLinkBuilder(this)
                    .setGraph(R.xml.navigation_main)
                    .setDestination(R.id.OfferDetailFragment)
                    .setArguments(OfferDetailFragmentArgs(offersBroadcastMessage.offers[0]).toBundle())
                    .createTaskStackBuilder()
                    .startActivities()

                EventReporter2.reportOfferActivityStart(
                    eventManager,
                    prefs.bikerIdLong,
                    applicationContext,
                    isAppInForeground
                )
            } else {
                // In the foreground with no engagement, the sound has already played above; only
                // the system notification is removed.
                notificationDispatcher.cancelOfferNotification()
            }
        }
    }

    private val offersLiveData2: LiveData<OffersState>
        get() = offerRepository.offersLiveData

    private val localizationDelegateLazy: Lazy<LocalizationServiceDelegate> =
        lazy { LocalizationServiceDelegate(this) }

    private val isAppInForeground: Boolean
        get() = sharedRepository.isAppInForeground

    private val bikerEngagedLiveData: LiveData<Boolean>
        get() = orderRepository.isBikerEngagedLiveData

    private fun registerObservers() {
        // Any observer saved by an earlier call is removed from the channel before a new one is
        // added, so repeated calls keep a single channel observer there.
        offerNotificationChannel = notificationRepo.getChannelByType(NotificationType.ORDER_BROADCAST)
        offerChannelObserver?.let {
            offerNotificationChannel.removeObserver(it)
        }
        val observer = Observer<NotificationRaw> { onOrderBroadcastNotification(it) }
        // observeForever has no lifecycle owner, so these subscriptions last until
        // unregisterObservers runs in onDestroy.
        offerNotificationChannel.observeForever(observer)
        offerChannelObserver = observer


        offersLiveData2.observeForever(offersObserver)
        bikerEngagedLiveData.observeForever(inRideOfferingObserver)
        locationController.getLiveLocationLiveData().observeForever(locationObserver)
        prefs.isBikerOnlineLiveData.observeForever(onlineObserver)
        inRideOrderVisibility.observeForever(inRideOrderObserver)
    }

    private fun onOrderBroadcastNotification(raw: NotificationRaw) {
        if (raw.type == NotificationType.ORDER_BROADCAST) {
            // The engagement flag and the order-id count are snapshots taken at this moment and
            // may be null if those LiveData have no value yet.
            launch {
                offerRepository.processOfferBroadcast(
                    notification = raw,
                    isBikerEngagedLiveData = orderRepository.isBikerEngagedLiveData.value,
                    orderIdsSize = orderRepository.orderIds.value?.size
                )
            }
        }
    }

    private fun unregisterObservers() {
        offerChannelObserver?.let {
            offerNotificationChannel.removeObserver(it)
        }
        offerChannelObserver = null

        offersLiveData2.removeObserver(offersObserver)
        bikerEngagedLiveData.removeObserver(inRideOfferingObserver)
        locationController.getLiveLocationLiveData().removeObserver(locationObserver)
        prefs.isBikerOnlineLiveData.removeObserver(onlineObserver)
        // Tearing down also clears the repository's offers, not just this service's subscriptions.
        offerRepository.clearOffers()
        inRideOrderVisibility.removeObserver(inRideOrderObserver)
    }

    // Controllers
    private fun startForegroundServiceCompat() {
        // Asks the system to start this same service in foreground mode. If that throws
        // IllegalStateException, API 26 and above try to promote the running instance directly,
        // and older versions fall back to a plain start.
        val intent = Intent(applicationContext, ForegroundControllersService::class.java)
        try {
            ContextCompat.startForegroundService(applicationContext!!, intent)
        } catch (e: IllegalStateException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    showForegroundNotification()
                } catch (ignored: IllegalStateException) {
                }
            } else
                startService(intent)
        }

    }

    /**
     * startForeground puts the service in the foreground with the notification. Any exception from
     * posting it again through notify is swallowed.
     */
    private fun showForegroundNotification() {
        val notification = NotificationFactory.createForegroundServiceNotification(this)
        this.startForeground(notification)
        try {
            this.notify(notification)
        } catch (e: Exception) {
        }
    }

    fun startControllers() {
        // The foreground start runs 100 ms later on the main looper, while the controllers below
        // are started immediately without waiting for it.
        Handler(Looper.getMainLooper()).postDelayed({ this.startForegroundServiceCompat() }, 100)

        applyToControllers {
            it.startYourself(this@ForegroundControllersService)
        }
    }

    fun stopControllers() {
        // stopSelf() runs only if every enabled controller reports success. Every enabled
        // controller is asked to stop, even after one of them returns false.
        var allSucceeded = true
        applyToControllers {
            // Calling stopYourself before && ensures it always runs. For example, results true,
            // false, true leave allSucceeded false, so stopSelf is skipped.
            allSucceeded = it.stopYourself(this@ForegroundControllersService) && allSucceeded
        }
        if (allSucceeded) {
            stopSelf()
        }
    }

    fun stopService() {
        stopControllers()
        // The foreground notification is removed even when stopSelf was skipped above.
        this.stopForeground(true)
    }

    // Base class
    override fun onCreate() {
        super.onCreate()
        applyToControllers { it.setService(this@ForegroundControllersService) }
        // This reads a snapshot; a missing value counts as not online, so controllers are not
        // started here.
        if (bikerRepository.isBikerOnlineAndLoggedInLiveData().value == true) {
            startControllers()
        }
        registerObservers()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val action = intent?.action
            // Only an explicit false stops the service; a null online state falls through to
            // showing the foreground notification.
            if (action == "STOP_CONTROLLERS") {
                stopService()
            } else if (bikerRepository.isBikerOnlineAndLoggedInLiveData().value == false) {
                stopService()
            } else {
                showForegroundNotification()
            }
            // Both the normal and the exception path ask the system to restart the service and
            // redeliver the last intent if it is killed.
            return START_REDELIVER_INTENT
        } catch (e: Exception) {
            return START_REDELIVER_INTENT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the service reference on every controller, including disabled ones, while
        // onCreate set it only on enabled ones.
        allControllers.forEach { it.setService(null) }
        unregisterObservers()
        serviceScope.cancel()

    }

    /**
     * Binding is not supported; clients can only start or stop this service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onRebind(intent: Intent) {}

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    // Configurations
    private val localizationDelegate: LocalizationServiceDelegate
        get() = localizationDelegateLazy.value

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Routing contexts and resources through the localization delegate makes strings,
     * notifications and applicationContext uses in this class follow the app's chosen locale.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getBaseContext(): Context {
        return localizationDelegate.getBaseContext(super.getBaseContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }
}
