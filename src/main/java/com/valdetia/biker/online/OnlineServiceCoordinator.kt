/*
 * Starts and stops the online session. It initializes the MQTT, location and channel services,
 * starts the offer, location and battery observers, and runs bidding-update collection.
 * startOnline waits for initialization before it starts the services, and stopOnline stops those
 * services and clears the offer count and battery baseline.
 */
package com.valdetia.biker.online

import javax.inject.Inject
import app.handlers.Loader
import app.mqtt.shared.ShareMqttClient
import com.valdetia.location.domain.LocationProviderServiceControllerImpl
import com.valdetia.messaging.repository.domain.ChannelsServiceControllerImpl
import com.valdetia.offering.ondemand.domain.usecase.ObserveBiddingUpdatesUseCase
import com.valdetia.offering.ondemand.domain.usecase.StartProcessingOfferUseCase
import com.valdetia.tracking.data.send.mqtt.wrapper.TrackingMqttClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnlineServiceCoordinator @Inject constructor(
    private val offerSoundObserver: OfferSoundObserver,
    private val backgroundOfferPresentationObserver: BackgroundOfferPresentationObserver,
    private val driverLocationTrackingObserver: DriverLocationTrackingObserver,
    private val batteryConsumptionMonitor: BatteryConsumptionMonitor,
    private val processBiddingUpdatesUseCase: ObserveBiddingUpdatesUseCase,
    private val atDestinationOfferObserver: AtDestinationOfferObserver,
    private val trackingResponseObserver: TrackingResponseObserver,
    private val startProcessingOffer: StartProcessingOfferUseCase,
    private val seguridadUtils: Loader,
    private val sharedMqttClient: ShareMqttClient,
    private val trackingMqttClient: TrackingMqttClient,
    private val locationController: LocationProviderServiceControllerImpl,
    private val heraldPullingController: ChannelsServiceControllerImpl,
) {
    /**
     * launch returns at once, so this is set as soon as initialize is called, and startOnline can
     * tell whether initialization was started and wait on it.
     */
    private var initializeJob: Job? = null
    fun initialize(scope: CoroutineScope) {
        initializeJob = scope.launch {
            // The four initializeServices calls run in turn inside one coroutine, each after the
            // previous one returns.
            sharedMqttClient.initializeServices()
            trackingMqttClient.initializeServices()
            locationController.initializeServices(scope)
            heraldPullingController.initializeServices()
        }
    }

    fun startObservers(scope: CoroutineScope) {
        offerSoundObserver.startObservers(scope)
        backgroundOfferPresentationObserver.start(scope)
        driverLocationTrackingObserver.start(scope)
        batteryConsumptionMonitor.start(scope)
    }

    private var startOnlineJob: Job? = null

    @Synchronized
    fun startOnline(serviceScope: CoroutineScope) {
        // These two start calls are not guarded here and run on every startOnline call.
        startProcessingOffer.start(serviceScope)
        this.atDestinationOfferObserver.start(serviceScope)

        // Only bidding-update collection is guarded: a repeat call while that job is active
        // launches nothing new.
        if (startOnlineJob?.isActive != true) {
            startOnlineJob = serviceScope.launch {
                processBiddingUpdatesUseCase.observeUpdates()
            }
        }
        serviceScope.launch {
            // If initialize was never called, it is started here on serviceScope, and the join
            // makes every start call below wait until all services are initialized.
            if (initializeJob == null) initialize(serviceScope)
            initializeJob?.join()
            sharedMqttClient.start(serviceScope)
            trackingMqttClient.start(serviceScope)
            locationController.start()
            heraldPullingController.startServices()
            trackingResponseObserver.start(serviceScope)
            seguridadUtils.load()
        }
    }

    @Synchronized
    fun stopOnline() {
        sharedMqttClient.stop()
        trackingMqttClient.stop()
        locationController.stop()
        heraldPullingController.stopServices()
        // Clearing the offer count and battery baseline means the next online session begins from
        // zero and not from this session's values.
        offerSoundObserver.resetOfferCount()
        batteryConsumptionMonitor.clearBaseline()
    }
}
