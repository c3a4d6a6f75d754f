/*
 * Wires up the app's background behaviour once at startup: analytics reporters, experiment flags,
 * push-message handling, the biker online foreground service and several long-lived observers. The
 * companion's onAppStart runs first and statically, initializing Firebase and AppMetrica from the
 * Application. After injection, initialize() runs five steps in a fixed order, and each step
 * either calls dependencies directly or launches coroutines on the injected scope. The launched
 * collectors share two pieces of instance state: serviceActive, written by the readiness stream
 * and read by the running-state collector, and the running state itself, read when each push
 * message is handled.
 */
package com.valdetia.biker

import android.app.Application
import com.valdetia.http.di.Authentication
import com.valdetia.http.di.AuthenticationType
import javax.inject.Inject
import javax.inject.Singleton
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import app.experiment.ExperimentOverrideDeleter
import app.experiment.ExperimentOverrideObserver
import app.firebase.FirebaseInitializer
import app.logging2.Logger
import app.logging2.DefaultPlugins
import app.logging2.withTag
import app.messaging.DataMessage
import app.biker.onlineservice.startBikerOnlineForegroundService
import app.biker.onlineservice.stopBikerOnlineForegroundService
import analytics.reporting.AnalyticsProvider
import analytics.reporting.CompositeReporter
import com.valdetia.analytics.core.ReportLevel
import com.valdetia.appmetrica.AppMetricaLogger
import com.valdetia.appmetrica.ReportAppMetricaUserProfileUseCase
import com.valdetia.appmetrica.VarioqubFeatureProvider
import com.valdetia.appmetrica.domain.usecase.ActivateVarioqubConfigUseCase as ActivateExperimentConfigUseCase
import com.valdetia.appmetrica.domain.usecase.AppMetricaInitializer
import com.valdetia.appmetrica.domain.usecase.RefreshVarioqubDataUseCase
import com.valdetia.appmetrica.domain.usecase.VarioqubInitializer
import com.valdetia.account.domain.usecase.GetUserAccountUseCase
import com.valdetia.biker.common.media.BoxSoundsScreenOnOffBroadcastReceiver
import com.valdetia.biker.domain.DeepLinkPendingIntentFactory
import com.valdetia.biker.domain.GetIsBikerReadyStreamUseCase
import com.valdetia.biker.domain.LogOutUseCase
import com.valdetia.biker.domain.RefreshBlockingStateUseCase
import com.valdetia.biker.domain.UpdateApplicationCacheUseCase
import com.valdetia.biker.experiment.OverrideAwareExperimentProvider
import com.valdetia.biker.notification.NotificationController
import com.valdetia.biker.notification.RegisterNotificationChannelsUseCase
import com.valdetia.biker.online.ApplicationRunningStateObserver
import com.valdetia.common.domain.usecase.SuspendFetch
import com.valdetia.common.presentation.analytics.CheckpointTracker
import com.valdetia.delivery.proceed.HandleOrderStatusChangeUseCase
import com.valdetia.delivery.proceed.usecase.GetOngoingDeliveriesStreamUseCase
import com.valdetia.experiment.LogReportPriorityMode
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor
import com.valdetia.http.interceptor.TokenExpiryListener
import com.valdetia.incentive.domain.usecase.ShowIncentiveMessageUseCase
import com.valdetia.location.domain.ManualLocationRepository
import com.valdetia.messaging.channel.data.webengage.WebEngageInitializer
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.offering.common.domain.usecase.ScheduledCacheCounter
import com.valdetia.offering.ondemand.domain.BiddingIdTracker
import com.valdetia.selfdeclaration.domain.usecase.DisablingManualLocationScheduler
import com.valdetia.soundcontroller.domain.model.BoxSounds
import com.valdetia.soundcontroller.domain.usecase.PlaySoundUseCase
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import com.valdetia.support.initKoin
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase
import com.valdetia.tracking.domain.usecase.TrackingSessionToggle
import featureflags.FeatureRegistry
import provider.FirebaseMessagingProvider
import mockserver.MockWebServerStarter
import showcase.ShowcaseRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Singleton
class AppInitializer @Inject constructor(val application: Application) {

    /**
     * Shared scope for every coroutine and launchIn call in this class. Like every other lateinit
     * field here, it must be injected before initialize() runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scope: CoroutineScope

    /**
     * The theme is reported to the user profile in setupExperimentProvider only while this is
     * false; nothing in this class sets it.
     */
    private var themeRequested = false

    /**
     * Last value from the biker-ready stream. The running-state collector reads it to decide
     * whether to start the foreground service again when the app stops running.
     */
    private var serviceActive = false

    @Inject
    lateinit var userOnlineStateStream: GetBikerOnlineStatusStreamUseCase
    @Inject
    lateinit var manualLocationRepository: ManualLocationRepository
    @Inject
    internal lateinit var webEngageInitializer: WebEngageInitializer
    @Inject
    lateinit var reportAppMetricaUserProfile: ReportAppMetricaUserProfileUseCase
    @Inject
    lateinit var getNameOfCurrentAppTheme: GetNameOfCurrentAppThemeUseCase
    @Inject
    lateinit var activateExperimentConfigUseCase: ActivateExperimentConfigUseCase
    @Inject
    lateinit var refreshVarioqubDataUseCase: RefreshVarioqubDataUseCase
    @Inject
    lateinit var initializeVarioqubSDKUseCase: VarioqubInitializer
    @Inject
    lateinit var boxSoundsScreenOnOffReceiver: BoxSoundsScreenOnOffBroadcastReceiver
    @Inject
    lateinit var messagingRepo: FirebaseMessagingProvider<com.valdetia.messaging.repository.domain.MessagingRepository>
    @Inject
    internal lateinit var registerNotificationChannels: RegisterNotificationChannelsUseCase
    @Inject
    lateinit var notificationCenter: NotificationController
    @Inject
    lateinit var storeIncentiveDataUseCase: ShowIncentiveMessageUseCase
    @Inject
    lateinit var logoutUser: LogOutUseCase
    @Inject
    lateinit var updateApplicationCacheUseCase: UpdateApplicationCacheUseCase
    @Inject
    lateinit var increaseScheduledCacheCounter: ScheduledCacheCounter
    @Inject
    lateinit var refreshBlockingStateUseCase: RefreshBlockingStateUseCase
    @Inject
    lateinit var handleOrderUpdate: HandleOrderStatusChangeUseCase
    @Inject
    @field:Authentication(AuthenticationType.SNAPP_BOX)
    lateinit var refreshCredentialsInterceptor: RefreshCredentialsInterceptor
    @Inject
    lateinit var applicationRunningStateObserver: ApplicationRunningStateObserver
    @Inject
    lateinit var playSoundUseCase: PlaySoundUseCase
    @Inject
    lateinit var stopSoundUseCase: SoundPlaybackUseCase
    @Inject
    lateinit var getOngoingDeliveriesUseCase: GetOngoingDeliveriesStreamUseCase
    @Inject
    lateinit var getAllExperimentOverrides: ExperimentOverrideObserver
    @Inject
    lateinit var clearExperimentOverride: ExperimentOverrideDeleter
    @Inject
    lateinit var applicationCache: DeepLinkPendingIntentFactory
    @Inject
    lateinit var getUserAccount: GetUserAccountUseCase
    @Inject
    internal lateinit var getIsBikerReadyStreamUseCase: GetIsBikerReadyStreamUseCase
    @Inject
    lateinit var remoteConfig: ShowcaseRepositoryHolder
    @Inject
    lateinit var mockWebServerStarter: MockWebServerStarter
    @Inject
    lateinit var getRemoteLoyaltyInformationUseCase: SuspendFetch
    @Inject
    lateinit var disablingManualLocationScheduler: DisablingManualLocationScheduler

    /**
     * Build.VERSION_CODES.O is API level 26; notification channels are registered only at that
     * level or above.
     */
    private fun isOreoOrNewer(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * For example, "Session started" is logged as "---------- Session started ----------" through
     * the companion's tagged logger.
     */
    private fun logSectionHeader(message: String) {
        logger.info(message = "---------- $message ----------")
    }

    /**
     * The order matters: analytics reporters are added before setupServices starts the collectors
     * that report events, and the LogReportPriorityMode flag is read in startAppMetricaSession
     * before setupExperimentProvider installs the Varioqub-backed providers.
     */
    fun initialize() {
        mockWebServerStarter.start()
        clearCaches()
        startAppMetricaSession()
        setupServices()
        setupExperimentProvider()
    }

    /**
     * Initializes WebEngage and then empties the shared default logger list. The cast requires
     * that list to be a MutableList at runtime; otherwise it throws ClassCastException.
     */
    private fun clearCaches() {
        webEngageInitializer.initialize()
        (DefaultPlugins.instance.loggers as MutableList).clear()
    }

    private fun registerMainServiceObserver() {
        scope.launch {
            // distinctUntilChanged keeps a repeated true or false from restarting or stopping the
            // service twice, and collectLatest cancels an unfinished block when a newer decision
            // arrives.
            getIsBikerReadyStreamUseCase().distinctUntilChanged().collectLatest { canStart ->
                serviceActive = canStart
                AnalyticsProvider.get().reportEvent("biker service") {
                    putString("step", "service_toggle_decision")
                    putString("outcome", if (canStart) "starting" else "stopping")
                    putBoolean("can_start_service", canStart)
                }
                // Starting the service resets the tracking session toggle, while stopping it
                // reports the toggle. Each decision is also logged first as a "biker service"
                // event carrying the outcome.
                if (canStart) {
                    application.startBikerOnlineForegroundService()
                    TrackingSessionToggle.reset()
                } else {
                    application.stopBikerOnlineForegroundService()
                    TrackingSessionToggle.report()
                }
            }
        }

        scope.launch {
            // True means the app is running: playback is then handled through playOrStop. False
            // sets the notification delay and brings the service back if the last readiness
            // decision was true.
            applicationRunningStateObserver.runningState.collectLatest { applicationState ->
                if (applicationState)
                    stopSoundUseCase.playOrStop()
                else {
                    notificationCenter.setDelay(10203040)
                    // Not running: start the service again if it is meant to be active.
                    if (serviceActive) {
                        application.startBikerOnlineForegroundService()
                    }
                }
            }
        }
    }

    /**
     * Called from a coroutine in setupServices after the running-state observer has started. Each
     * launchIn returns at once, so all collectors below run concurrently on the shared scope.
     */
    private fun registerObservers() {
        registerMainServiceObserver()

        // Going offline triggers playOrStop. distinctUntilChanged keeps repeated offline emissions
        // from calling it again.
        userOnlineStateStream()
            .distinctUntilChanged()
            .onEach { isOnline ->
                if (!isOnline) {
                    stopSoundUseCase.playOrStop()
                }
            }.launchIn(scope) // Returns a Job

        // Each emission replaces the schedule: a null manual location cancels the disabling job,
        // and a non-null one schedules it on the shared scope for that location.
        manualLocationRepository.observeManualLocation().onEach { manualLocation ->
            if (manualLocation == null) {
                this.disablingManualLocationScheduler.cancel()
            } else {
                this.disablingManualLocationScheduler.schedule(scope, manualLocation)
            }
        }.launchIn(scope)
    }

    private fun startAppMetricaSession() {
        val featureFlags = FeatureRegistry
        val priorityMode = featureFlags.read(LogReportPriorityMode.feature)
        // The when is exhaustive over the three priority modes, so adding a mode without a branch
        // fails to compile. For example, MediumPriority maps to ReportLevel.Mid.
        val reportLevel = when (priorityMode) {
            LogReportPriorityMode.HighPriority -> ReportLevel.High
            LogReportPriorityMode.MediumPriority -> ReportLevel.Mid
            LogReportPriorityMode.LowPriority -> ReportLevel.Low
        }
        val provider = AnalyticsProvider.get()
        // check throws IllegalStateException unless the global provider is a CompositeReporter.
        // Passing the check smart-casts it so addReporter can be called. Running this twice would
        // add each reporter twice.
        check(provider is CompositeReporter)
        val appMetricaLogger = AppMetricaLogger(reportLevel)
        provider.addReporter(appMetricaLogger)
        provider.addReporter(AnalyticsLogger())
        logSectionHeader("Session started")
    }

    private fun setupExperimentProvider() {
        // The SDK is initialized before the VarioqubFeatureProvider is built and handed to the
        // registry.
        initializeVarioqubSDKUseCase.initialize()

        val varioqubFeatureProvider = VarioqubFeatureProvider()

        // The same Varioqub provider instance is registered twice: wrapped first in the
        // override-aware provider with overrides disabled, then directly as the second provider.
        FeatureRegistry.setProviders(
            OverrideAwareExperimentProvider(
                originalProvider = varioqubFeatureProvider,
                getAllExperimentOverrides = getAllExperimentOverrides,
                clearExperimentOverride = clearExperimentOverride,
                scope = scope,
                overridesEnabled = false,
            ),
            varioqubFeatureProvider,
        )

        // Both calls run in one coroutine, so the data refresh starts only after the config
        // refresh returns.
        scope.launch {
            activateExperimentConfigUseCase.refresh()
            refreshVarioqubDataUseCase()
        }

        if (!themeRequested) {
            scope.launch {
                val currentTheme = getNameOfCurrentAppTheme()
                reportAppMetricaUserProfile(currentTheme)
            }
        }
    }

    private fun setupNotificationHandlers() {
        // Every message is passed to handleOrderUpdate before the type switch. The running state
        // is read once per message, so the screen decision uses the state at the moment the
        // message arrived.
        messagingRepo.get().observeMessages().onEach { message ->

            logger.verbose(message = "receivedMessageStream: MessageType=${message.messageType.name}")

            handleOrderUpdate(message)
            val isAppRunning = applicationRunningStateObserver.runningState.value

            when (message.messageType) {
                // Plays the order-update sound and, only while the app is running, opens the order
                // status screen with this change type.
                NotificationType.ORDER_UPDATE -> {
                    playSoundUseCase(BoxSounds.ORDER_UPDATE, false)

                    if (isAppRunning) {
                        openOrderStatusScreen("ORDER_UPDATE", message)
                    }
                }

                // Both reserved-order types bump the scheduled cache counter without playing a
                // sound. The screen opens only while the app is running.
                NotificationType.RESERVED_ORDER_CANCEL -> {
                    increaseScheduledCacheCounter.incrementCounter()

                    if (isAppRunning) {
                        openOrderStatusScreen("RESERVED_ORDER_CANCEL", message)
                    }
                }


                NotificationType.RESERVED_ORDER_UPDATE -> {
                    increaseScheduledCacheCounter.incrementCounter()

                    if (isAppRunning) {
                        openOrderStatusScreen("RESERVED_ORDER_UPDATE", message)
                    }
                }

                NotificationType.ORDER_CANCEL -> {
                    playSoundUseCase(BoxSounds.ORDER_CANCEL, false)

                    if (isAppRunning) {
                        openOrderStatusScreen("ORDER_CANCEL", message)
                    }
                }

                // All five blocking types show the blocking notification first and then refresh
                // the blocking state.
                NotificationType.BLOCKING_BLOCK,
                NotificationType.BLOCKING_UNBLOCK,
                NotificationType.BLOCKING_BAN,
                NotificationType.BLOCKING_UNBAN,
                NotificationType.BLOCKING_NA -> {
                    notificationCenter.showBlocking(message)
                    refreshBlockingStateUseCase()
                }

                NotificationType.IDENTITY_UPDATE -> {
                    updateApplicationCacheUseCase(NotificationType.IDENTITY_UPDATE)
                }

                NotificationType.CONFIG_UPDATE -> {
                    updateApplicationCacheUseCase(NotificationType.CONFIG_UPDATE)
                }

                // A delivery reuses the ORDER_UPDATE sound and never opens the status screen.
                NotificationType.ORDER_DELIVER -> {
                    playSoundUseCase(BoxSounds.ORDER_UPDATE, false)
                }


                NotificationType.COMMUNICATION -> {
                    notificationCenter.showCommunication(message)
                }

                NotificationType.RESERVE_SHIFT -> {
                    notificationCenter.showReserveShift(message)
                }

                NotificationType.RESERVE_ORDER -> {
                    notificationCenter.showReserveOrder(message)
                }

                NotificationType.INSTANT_CASHOUT -> {
                    notificationCenter.showInstantCashout(message)
                }

                // Logs the user out directly, with no notification shown.
                NotificationType.FORCE_LOGOUT -> {
                    logoutUser()
                }

                // The incentive data is passed to the use case before the notification is shown.
                NotificationType.NEW_INCENTIVE -> {
                    storeIncentiveDataUseCase.show(message.data)
                    notificationCenter.showIncentive(message)
                }

                // Loyalty data is fetched before the default notification is shown.
                NotificationType.LOYALTY -> {
                    getRemoteLoyaltyInformationUseCase()
                    notificationCenter.showDefault(message)
                }

                else -> Unit
            }
        }.launchIn(scope)
    }

    private fun setupServices() {
        scope.launch {
            // The channel registration runs in a coroutine, so the rest of setupServices does not
            // wait for it.
            if (isOreoOrNewer()) {
                registerNotificationChannels()
            }
        }

        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // Listens for screen on and off broadcasts. RECEIVER_NOT_EXPORTED keeps the receiver
        // unexported to other apps.
        ContextCompat.registerReceiver(
            application,
            boxSoundsScreenOnOffReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        setupNotificationHandlers()

        // logout() is not a suspend function, so runBlocking blocks the interceptor's calling
        // thread until logoutUser finishes.
        refreshCredentialsInterceptor.logoutHandler = (object : TokenExpiryListener {
            override fun logout() {
                runBlocking {
                    logoutUser()
                }
            }
        })

        startReportingIdleEvent()

        initKoin(application)

        // The running-state observer starts before registerObservers is launched, so the
        // collectors that read runningState see a started observer.
        applicationRunningStateObserver.start(scope)

        scope.launch {
            registerObservers()
        }

        // Recorded synchronously, so this checkpoint can come before the coroutines launched above
        // have finished.
        CheckpointTracker.recordCheckpoint("app init complete")

        scope.launch {
            // The login status is true only when a user account is returned, and false when the
            // result is null.
            val account = getUserAccount()
            CheckpointTracker.setLoginStatus(account != null)
        }
    }

    /**
     * Observes the number of ongoing deliveries and clears the pending ids in
     * [BiddingIdTracker] once the biker goes from having ongoing deliveries to having none.
     */
    private fun startReportingIdleEvent() {
        scope.launch {
            getOngoingDeliveriesUseCase.getOngoingDeliveries()
                .map { it.size }
                .collect(object : FlowCollector<Int> {
                    // Holds the previous count and starts at 0, so an initial emission of 0 does
                    // not clear anything. For example, the counts 2, 1, 0 clear the ids once, at
                    // the 0 that follows 1.
                    var lastIdleCount: Int = 0
                    override suspend fun emit(value: Int) {
                        if (lastIdleCount > 0 && value == 0) {
                            BiddingIdTracker.clearPendingIds()
                        }
                        lastIdleCount = value
                    }
                })
        }
    }

    /**
     * Delegates to startOrderStatusActivity; every order-screen opening in the message handler
     * goes through here.
     */
    private fun openOrderStatusScreen(changeType: String?, message: DataMessage) {
        startOrderStatusActivity(changeType, message)
    }

    private fun startOrderStatusActivity(changeType: String?, message: DataMessage) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context rather than an Activity. The message's "body" value is passed as the
        // "description" extra.
        val intent = Intent(application, OrderStatusChangeActivity::class.java).apply {
            putExtra("changeType", changeType)
            putExtra("orderId", message.getStringValue("orderId"))
            putExtra("title", message.getStringValue("title"))
            putExtra("description", message.getStringValue("body"))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        application.startActivity(intent)
    }


    companion object {
        /**
         * A process-wide flag changed only through setServiceStarted. It is separate from the
         * instance field serviceActive.
         */
        private var serviceStarted = false
        fun isServiceActive(): Boolean {
            return serviceStarted
        }

        fun setServiceStarted(started: Boolean) {
            serviceStarted = started
        }

        private val logger = DefaultPlugins.instance.withTag("BikerApplication")

        /**
         * Static, so it can run before any AppInitializer instance exists. Firebase is initialized
         * with the base context, AppMetrica with the Application itself.
         */
        fun onAppStart(application: Application) {
            CheckpointTracker.recordCheckpoint("app start")
            val base = application.baseContext

            FirebaseInitializer(base).initialize()

            AppMetricaInitializer(application).initialize()
        }
    }
}
