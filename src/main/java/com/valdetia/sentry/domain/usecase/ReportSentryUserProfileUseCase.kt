/*
 * Collects a snapshot of the logged-in user's device, permission, messaging-registration and
 * profile state and attaches it to the current Sentry scope so later events carry it. invoke first
 * checks for a user id, then buildProfile gathers every value into a SentryUserProfile, and
 * fillSentryScope splits it into the scope user, searchable tags and a "user_profile" context map.
 * A missing login and an ApiCallError both end in an analytics failure event through reportError
 * rather than a thrown error, while lookups that can fail on their own fall back to placeholder
 * strings.
 */
package com.valdetia.sentry.domain.usecase

import android.app.Application
import javax.inject.Inject
import android.os.Build
import app.device2.DeviceInfoProvider
import app.model3.Id
import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import com.valdetia.account.domain.usecase.GetUserIdUseCase
import com.valdetia.analytics.core.ReportLevel
import com.valdetia.common.domain.ApiCallError
import com.valdetia.device.NotificationPermissionStatus
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.messaging.channel.domain.firebase.usecase.IsFirebaseRegisteredUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.ObserveWebEngageConfigUseCase
import com.valdetia.messaging.channel.domain.webengage.usecase.ObserveWebEngageUserUseCase
import com.valdetia.permissionmanager.domain.usecase.GetDrawOverlayPermissionStatusUseCase
import com.valdetia.permissionmanager.domain.usecase.IsPermissionFullyGrantedUseCase
import com.valdetia.permissionmanager.domain.usecase.NotificationPermissionStateUseCase
import com.valdetia.useraccount.domain.usecase.GetUserProfileUseCase
import featureflags.FeatureRegistry
import io.sentry.Sentry
import io.sentry.IScope
import io.sentry.protocol.User
import kotlinx.coroutines.flow.first
import permission.PermissionState

class ReportSentryUserProfileUseCase @Inject internal constructor(
    private val application: Application,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val getDrawOverlayPermissionStatus: GetDrawOverlayPermissionStatusUseCase,
    private val isLocationPermissionGranted: IsPermissionFullyGrantedUseCase,
    private val getNotificationPermissionStatus: NotificationPermissionStateUseCase,
    private val getUserId: GetUserIdUseCase,
    private val getBikerProfile: GetUserProfileUseCase,
    private val getWebEngageLoginStateStream: ObserveWebEngageConfigUseCase,
    private val isWebEngageRegisteredStream: ObserveWebEngageUserUseCase,
    private val isFirebaseRegistered: IsFirebaseRegisteredUseCase,
) {

    suspend operator fun invoke(currentTheme: String) {
        try {
            // reportError returns Unit, so returning its result ends invoke early; with no user
            // id, no profile is built and the scope is left unchanged.
            val id = getUserId() ?: return reportError("User is not logged in")
            val profile = buildProfile(currentTheme)
            reportSentryProfile(profile, Id.fromString(id))
        } catch (e: ApiCallError) {
            reportError("Api call error", e)
        }
    }

    private suspend fun buildProfile(currentTheme: String): SentryUserProfile {
        val profile = getBikerProfile.execute()
        // The first active category is used; when none is active, deliveryCategory becomes "N/A".
        val activeCategory = profile.deliveryCategories.find { it.isActive }
        // The two WebEngage values take only the current value of their flows through first(),
        // which suspends until each flow emits once.
        return SentryUserProfile(
            batteryInfo = deviceInfoProvider.getDeviceProfile().toString(),
            installer = getInstallerPackageName() ?: "N/A",
            isDev = isDebuggable(),
            // Any overlay status other than denied counts as granted
            permissionFloating = (getDrawOverlayPermissionStatus.getStatus() !is PermissionState.Responded.NotGranted)
                .permissionLabel(),
            permissionLocation = isLocationPermissionGranted.isFullyGranted().permissionLabel(),
            permissionNotification = getNotificationPermissionStatus
                .getChannelPermissionStatus("offering").toNotificationLabel(),
            currentOfferUiMode = getOfferingUiMode(),
            isFcmRegistered = isFirebaseRegistered.isRegistered(),
            isLoginWebEngage = getWebEngageLoginStateStream.observeConfig().first(),
            isRegisterWebEngage = isWebEngageRegisteredStream.observeUser().first(),
            deliveryCategory = activeCategory?.name ?: "N/A",
            city = profile.personalInfo.city ?: "N/A",
            currentTheme = currentTheme,
        )
    }

    /**
     * Any exception while resolving the feature yields the fixed "unknown offer ui mode" string,
     * so profile building never fails on this value.
     */
    fun getOfferingUiMode(): String {
        return try {
            FeatureRegistry.resolveDirect(OfferingUiMode.feature).name
        } catch (e: Exception) {
            "unknown offer ui mode"
        }
    }

    /**
     * The suppression covers getInstallerPackageName, which is still called on devices below API
     * 30.
     */
    @Suppress("DEPRECATION")
    private fun getInstallerPackageName(): String? {
        // runCatching turns any failure, such as an unknown package name, into null, which
        // buildProfile reports as "N/A".
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30+
                application.packageManager?.getInstallSourceInfo(application.packageName)?.let {
                    // The package that started the install is preferred; the installing package is
                    // used only when it is null.
                    it.initiatingPackageName ?: it.installingPackageName
                }
            } else {
                // API 29 and below
                application.packageManager?.getInstallerPackageName(application.packageName)
            }
        }.getOrNull()
    }

    /**
     * The when is exhaustive over the enum with no else branch, so adding a status value stops
     * this from compiling until a label is added.
     */
    private fun NotificationPermissionStatus.toNotificationLabel(): String = when (this) {
        NotificationPermissionStatus.GRANTED -> "Granted"
        NotificationPermissionStatus.DISABLED -> "Disabled"
        NotificationPermissionStatus.GROUP_BLOCKED -> "GroupBlocked"
        NotificationPermissionStatus.CHANNEL_OFF -> "ChannelOff"
    }

    private fun reportSentryProfile(profile: SentryUserProfile, id: Id) {
        // configureScope changes the current scope, so the user, tags and context set here apply
        // to events sent after this call.
        Sentry.configureScope { scope ->
            fillSentryScope(profile, id, scope)
        }
    }

    private fun fillSentryScope(
        profile: SentryUserProfile,
        id: Id,
        scope: IScope,
    ) {
        // Only the id is set on the Sentry user; no other user fields are filled in.
        scope.setUser(User().also { it.id = id.value })
        // Tags take strings, so booleans are converted with toString, while the context map below
        // keeps the raw Boolean values.
        scope.setTag("installer", profile.installer)
        scope.setTag("isDev", profile.isDev.toString())
        scope.setTag("deliveryCategory", profile.deliveryCategory)
        scope.setTag("city", profile.city)
        scope.setTag("currentTheme", profile.currentTheme)
        scope.setTag("currentOfferUiMode", profile.currentOfferUiMode)
        scope.setContexts(
            "user_profile",
            mapOf(
                "permission_floating" to profile.permissionFloating,
                "permission_location" to profile.permissionLocation,
                "permission_notification" to profile.permissionNotification,
                "isFcmRegistered" to profile.isFcmRegistered,
                "isLoginWebEngage" to profile.isLoginWebEngage,
                "isRegisterWebEngage" to profile.isRegisterWebEngage,
            ),
        )
    }

    private fun isDebuggable(): Boolean {
        // isDev is the result of isDevelopmentSettingsEnabled on a provider built from the
        // application.
        return DeviceInfoProvider(application).isDevelopmentSettingsEnabled()
    }

    private fun reportError(cause: String, error: Throwable? = null) {
        AnalyticsProvider
            .get()
            .reportEvent(eventName = "report sentry user context failed", reportLevel = ReportLevel.High) {
                addFailureDetails(cause, error, this)
            }
    }

    private fun addFailureDetails(cause: String, error: Throwable?, payload: EventPayload) {
        payload.putString("cause", cause)
        error?.let {
            // When the throwable has no message, its class simple name is recorded instead, so
            // "error" is present whenever a throwable is passed.
            payload.putString("error", it.message ?: it::class.java.simpleName)
        }
    }

    /**
     * Maps true to "Granted" and false to "Denied" for the location and overlay permission fields.
     */
    private fun Boolean.permissionLabel(): String = if (this) "Granted" else "Denied"
}
