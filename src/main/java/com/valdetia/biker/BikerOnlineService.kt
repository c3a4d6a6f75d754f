/*
 * Runs a start-only foreground service of location type whose lifetime follows a readiness stream.
 * onCreate promotes the service to foreground and initializes the coordinator. It then collects
 * readiness on a scope built from a SupervisorJob, the injected dispatcher and an
 * analytics-reporting exception handler: true starts online mode, false stops the service.
 * onStartCommand promotes again and asks for intent redelivery, and onDestroy stops online mode
 * and cancels the scope. Every step sends an analytics event with shared fields plus step-specific
 * ones.
 */
package com.valdetia.biker

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import analytics.reportUnhandledException
import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import app.logging2.DefaultPlugins.instance as Logger
import com.valdetia.biker.domain.GetIsBikerReadyStreamUseCase
import com.valdetia.biker.notification.NotificationController
import com.valdetia.biker.notification.NotificationData
import com.valdetia.biker.online.ApplicationRunningStateObserver
import com.valdetia.biker.online.OnlineServiceCoordinator
import com.valdetia.permissionmanager.domain.usecase.IsPermissionFullyGrantedUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BikerOnlineService : HiltBikerService() {
    /**
     * Any exception not caught inside a coroutine of the service scope ends up here and is
     * reported under REPORTER_ID. Nothing is rethrown.
     */
    class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AnalyticsProvider.get().reportUnhandledException(exception, REPORTER_ID)
        }
    }

    companion object {
        private const val TAG = "SERVICE_C_TEST"
        private const val REPORTER_ID = "biker service"

        /**
         * Writes the fields that every lifecycle event shares, then runs block last so it can add
         * the step-specific fields to the same payload.
         */
        private fun reportStepEvent(
            step: String,
            outcome: String,
            service: BikerOnlineService,
            locationPermissionGranted: Boolean,
            block: (EventPayload) -> Unit,
            payload: EventPayload
        ) {
            payload.putString("step", step)
            payload.putString("outcome", outcome)
            payload.putInt("sdk_int", Build.VERSION.SDK_INT)
            payload.putBoolean(
                "process_in_foreground",
                service.isProcessInForeground()
            )
            payload.putBoolean("location_permission", locationPermissionGranted)
            block(payload)
        }

        private fun reportStartCommand(
            flags: Int,
            startId: Int,
            intent: Intent?,
            payload: EventPayload
        ) {
            payload.putInt("flags", flags)
            payload.putInt("start_id", startId)
            // Each flag is tested with its own bit, so flags carrying both START_FLAG_REDELIVERY
            // and START_FLAG_RETRY yield true for both fields.
            payload.putBoolean("is_redelivery", (flags and START_FLAG_REDELIVERY) != 0)
            payload.putBoolean("is_retry", (flags and START_FLAG_RETRY) != 0)
            // A null intent, or an intent without an action, is reported as an empty string.
            payload.putString("intent_action", intent?.action.orEmpty())
        }

        private fun reportForegroundType(foregroundServiceType: Int, payload: EventPayload) {
            payload.putInt("service_type", foregroundServiceType)
        }

        private fun reportSecurityException(exception: SecurityException, payload: EventPayload) {
            payload.putString("error", exception.message.orEmpty())
        }

        private fun reportIllegalState(
            exception: IllegalStateException,
            payload: EventPayload
        ) {
            payload.putString("error", exception.message.orEmpty())
            payload.putString("exception_class", exception.javaClass.name)
        }

        private fun reportPromotionSuccess(notificationData: NotificationData, payload: EventPayload) {
            // The same toInt conversion of the id is used for the startForeground call, so the
            // reported id matches the posted notification.
            payload.putInt("notification_id", notificationData.id.toInt())
        }

        private fun reportPromotionFailure(notificationData: NotificationData, payload: EventPayload) {
            payload.putInt("notification_id", notificationData.id.toInt())
        }

        /**
         * The SupervisorJob keeps one failed child coroutine from cancelling its siblings, such as
         * the readiness collector and the coordinator observers.
         */
        private fun createCoroutineScope(service: BikerOnlineService): CoroutineScope {
            val errorHandler = CoroutineExceptionLogger(CoroutineExceptionHandler.Key)
            return CoroutineScope(
                SupervisorJob().plus(service.ioDispatcher)
                    .plus(errorHandler)
            )
        }
    }

    @Inject
    lateinit var notificationCenter: NotificationController

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    internal lateinit var getIsBikerReadyStreamUseCase: GetIsBikerReadyStreamUseCase

    @Inject
    lateinit var isLocationPermissionGranted: IsPermissionFullyGrantedUseCase

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var onlineServiceCoordinator: OnlineServiceCoordinator

    @Inject
    lateinit var applicationRunningStateObserver: ApplicationRunningStateObserver

    /**
     * Lazy, so ioDispatcher is read on first use in onCreate rather than at construction, when the
     * lateinit field is not yet set.
     */
    private val coroutineScope: CoroutineScope by lazy {
        createCoroutineScope(this)
    }

    /**
     * Returns null, so clients cannot bind and the service runs only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        reportServiceLifecycle("on_create", "entered")

        // 2. Start Foreground immediately
        promoteToForeground()

        // 3. After startForeground, initialize all coordinators and start observing
        onlineServiceCoordinator.initialize(coroutineScope)

        // Every emission is handled. Each true value calls startOnline again, and a false value
        // reports the change and then stops the service, which leads to onDestroy.
        getIsBikerReadyStreamUseCase()
            .onEach { canStartService ->
                if (canStartService) {
                    onlineServiceCoordinator.startOnline(coroutineScope)
                } else {
                    reportServiceLifecycle("biker_readiness_changed", "stop_self_called") { payload ->
                        payload.putBoolean("can_start_service", canStartService)
                    }
                    stopSelf()
                }
            }
            .launchIn(coroutineScope)

        // Start the coordinator's observers
        onlineServiceCoordinator.startObservers(coroutineScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        reportServiceLifecycle("on_destroy", "entered")
        // Online mode is stopped before the scope is cancelled, so the coordinator gets its stop
        // call while the scope is still active.
        onlineServiceCoordinator.stopOnline()
        coroutineScope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        reportServiceLifecycle("on_start_command", "entered") { payload ->
            reportStartCommand(flags, startId, intent, payload)
        }
        // Ensure foreground state is maintained on restart
        promoteToForeground()
        intent?.action
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, and the flags then carry START_FLAG_REDELIVERY.
        return START_REDELIVER_INTENT
    }

    private fun promoteToForeground() {
        // Holds the service monitor for the whole check-and-promote sequence, because both
        // onCreate and onStartCommand call this method.
        synchronized(this) {
            val notificationData = notificationCenter.getStatus()
            if (startForegroundNotification(notificationData)) {
                // The permission is checked only after startForeground succeeds. If it is missing,
                // the service stops right away.
                if (!isLocationPermissionGranted.isFullyGranted()) {
                    reportServiceLifecycle("start_foreground_service_notification", "stop_self_no_location_permission")
                    stopSelf()
                    return
                }
                reportServiceLifecycle("start_foreground_service_notification", "foreground_started") { payload ->
                    reportPromotionSuccess(notificationData, payload)
                }
                Logger.debug(TAG, message = "startForeground CALL")
            } else {
                reportServiceLifecycle("promote_to_foreground", "failed") { payload ->
                    reportPromotionFailure(notificationData, payload)
                }
                // A failed startForeground has already been reported inside
                // startForegroundNotification. This branch adds the promotion-level event and
                // stops the service.
                stopSelf()
            }
        }
    }

    private fun isProcessInForeground(): Boolean {
        // Returns the negation of the observer's current runningState value.
        return !applicationRunningStateObserver.runningState.value
    }

    private fun reportServiceLifecycle(
        step: String,
        outcome: String,
        block: (EventPayload) -> Unit = {}
    ) {
        // Any failure of the permission check is recorded as false, so building a lifecycle event
        // never throws from this check.
        val locationPermissionGranted = runCatching {
            isLocationPermissionGranted.isFullyGranted()
        }.getOrDefault(false)

        // The reportEvent lambda receives the event payload as its receiver, and that payload is
        // passed on as this.
        AnalyticsProvider.get().reportEvent(eventName = REPORTER_ID) {
            reportStepEvent(
                step = step,
                outcome = outcome,
                service = this@BikerOnlineService,
                locationPermissionGranted = locationPermissionGranted,
                block = block,
                payload = this,
            )
        }
    }

    private fun startForegroundNotification(notificationData: NotificationData): Boolean {
        return try {
            // On API 29 and later the service declares the location foreground type; on earlier
            // versions the type argument is 0.
            val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            } else {
                0
            }
            ServiceCompat.startForeground(
                this,
                notificationData.id.toInt(),
                notificationData.data,
                foregroundServiceType,
            )
            reportServiceLifecycle("start_foreground_call", "success") { payload ->
                reportForegroundType(foregroundServiceType, payload)
            }
            true
        } catch (e: SecurityException) {
            reportServiceLifecycle("start_foreground_call", "security_exception") { payload ->
                reportSecurityException(e, payload)
            }
            AnalyticsProvider.get().reportError(
                e,
                REPORTER_ID,
                "startForegroundServiceNotification-> ${e.message.orEmpty()}",
            )
            false
        } catch (e: IllegalStateException) {
            reportServiceLifecycle("start_foreground_call", "illegal_state_exception") { payload ->
                reportIllegalState(e, payload)
            }
            AnalyticsProvider.get().reportError(
                e,
                REPORTER_ID,
                "startForegroundServiceNotification-> ${e.message.orEmpty()}",
            )
            false
        }
    }
}
