/*
 * Builds one AppMetrica user profile from device settings, permission states, time zone, messaging
 * registration and delivery-profile data, and sends it under the logged-in user's id. invoke is
 * the entry point: it resolves the user id, sets it as the profile ID, applies every update
 * returned by getAttributes to a profile builder, and then reports the built profile.
 * getAttributes collects the updates in a fixed order from private helpers, and several of those
 * helpers suspend on use cases or on the first value of a flow. A missing user id or an
 * ApiCallError is sent as an analytics event through reportFailure instead of being thrown.
 */
package com.valdetia.appmetrica

import android.app.Application
import javax.inject.Inject
import android.os.Build
import android.provider.Settings
import analytics.reporting.AnalyticsProvider.get as analyticsProvider
import analytics.reportEvent
import app.device2.DeviceInfoProvider
import com.valdetia.account.domain.usecase.GetUserIdUseCase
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
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import io.appmetrica.analytics.profile.UserProfileUpdate
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import permission.PermissionState

/**
 * Holds no mutable state of its own, so every call reads all sources again and sends a new
 * snapshot.
 */
public class ReportAppMetricaUserProfileUseCase @Inject internal constructor(
    private val application: Application,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val drawOverlayPermissionUseCase: GetDrawOverlayPermissionStatusUseCase,
    private val locationPermissionUseCase: IsPermissionFullyGrantedUseCase,
    private val notificationPermissionUseCase: NotificationPermissionStateUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val bikerProfileUseCase: GetUserProfileUseCase,
    private val webEngageLoginStateStreamUseCase: ObserveWebEngageConfigUseCase,
    private val webEngageRegisteredStreamUseCase: ObserveWebEngageUserUseCase,
    private val firebaseRegisteredUseCase: IsFirebaseRegisteredUseCase
) {
    /**
     * Invoke Use case
     */
    public suspend operator fun invoke(currentTheme: String) {
        // Only ApiCallError is caught here, so any other exception from the helpers leaves invoke
        // and reaches the caller.
        try {
            // A null id returns early after reporting "User is not logged in", so no profile ID is
            // set and no profile is sent.
            val userId = getUserIdUseCase.invoke() ?: run {
                reportFailure("User is not logged in")
                return
            }
            val appMetricaId = userId
            // The profile ID is set before reportUserProfile, so the profile sent below is tied to
            // this id.
            AppMetrica.setUserProfileID(appMetricaId)
            UserProfile.newBuilder().apply {
                // Inside the builder's apply block, apply(it) takes an update rather than a
                // lambda, so it resolves to the builder's own apply method and adds each update in
                // list order.
                getAttributes(currentTheme).forEach { apply(it) }
            }.build().also {
                AppMetrica.reportUserProfile(it)
            }
        } catch (e: ApiCallError) {
            // The exception's message is attached under the error key, next to the cause text.
            reportFailure("Api call error", e)
        }
    }

    /**
     * Make Attributes to be added in UserProfile
     */
    private suspend fun getAttributes(currentTheme: String): List<UserProfileUpdate<*>> = buildList {

        // Stores the device profile's toString output, whatever that type prints, as one string.
        add(
            Attribute.customString("batteryInfo")
                .withValue(deviceInfoProvider.getDeviceProfile().toString()),
        )

        // A null installer, whether the query failed or none was recorded, is stored as "N/A".
        add(
            Attribute.customString("installer")
                .withValue(getInstallerPackageName() ?: "N/A"),
        )

        // Reads the setting with a default of 0 when it is absent, and any nonzero value counts as
        // enabled.
        add(
            Attribute.customBoolean("isDev")
                .withValue(isDevelopmentSettingsEnabled()),
        )

        addAll(getPermissionAttributes())

        addAll(getTimeZoneAttributes())

        // This helper returns a single update rather than a list, so add is used instead of
        // addAll.
        add(getFirebaseAttribute())

        addAll(getWebEngageAttributes())

        addAll(getDeliveryAttributes())

        add(
            Attribute.customString("currentTheme")
                .withValue(currentTheme),
        )

        // For example, a default locale of fa-IR gives "persian", and any language other than fa
        // or en gives "unknown language".
        add(
            Attribute.customString("currentDeviceLanguage")
                .withValue(currentLanguage),
        )

        add(
            Attribute.customString("currentOfferUiMode")
                .withValue(currentOfferUiMode),
        )

    }

    /**
     * Get language of device
     */
    private val currentLanguage: String
        get() = when (Locale.getDefault().language) {
            "fa" -> "persian"
            "en" -> "english"
            else -> "unknown language"
        }

    /**
     * Get offer ui mode which is current
     */
    private val currentOfferUiMode: String
        get() = try {
            // Any exception while reading the flag yields the fallback text, not only a missing
            // flag.
            FeatureRegistry.read(OfferingUiMode.feature).name
        } catch (e: Exception) {
            "unknown offer ui mode"
        }

    /**
     * Get Delivery Data
     */
    private suspend fun getDeliveryAttributes(): List<UserProfileUpdate<*>> {
        // The attribute list is built before reportUserProfile, so if this call throws an
        // ApiCallError, invoke catches it and no profile is sent.
        val biker = bikerProfileUseCase.execute()

        // When no category is active, the category is reported as "N/A".
        val activeCategoryName =
            biker.deliveryCategories.firstOrNull { it.isActive }?.name ?: "N/A"

        // Only the first active category counts. For example, categories [A inactive, B active, C
        // active] report "B".
        return listOf(
            Attribute.customString("deliveryCategory").withValue(activeCategoryName),
            Attribute.customString("city").withValue(biker.personalInfo.city ?: "N/A"),
        )
    }

    /**
     * Get draw overlay, location and notification permission statuses
     */
    private fun getPermissionAttributes(): List<UserProfileUpdate<*>> {
        // Every state except Responded.NotGranted, whatever it is, is reported as "Granted".
        val floatingGranted =
            drawOverlayPermissionUseCase.getStatus() !is PermissionState.Responded.NotGranted

        val locationGranted = locationPermissionUseCase.isFullyGranted()

        // Only the "offering" channel's status is read, and it is mapped to text by
        // notificationStatusText.
        val notificationStatus =
            notificationPermissionUseCase.getChannelPermissionStatus("offering")

        return listOf(
            Attribute.customString("permission_floating").withValue(permissionStatusText(floatingGranted)),
            Attribute.customString("permission_location").withValue(permissionStatusText(locationGranted)),
            Attribute.customString("permission_notification").withValue(notificationStatusText(notificationStatus)),
        )
    }

    /**
     * Get Firebase registered status
     */
    private suspend fun getFirebaseAttribute(): UserProfileUpdate<*> {
        val attribute = Attribute.customBoolean("isFcmRegistered")
        // Suspends until the registration check completes, which delays the whole profile report.
        val firebaseRegistrationStatus = firebaseRegisteredUseCase.isRegistered()
        return attribute.withValue(firebaseRegistrationStatus)
    }

    /**
     * Get installer package name, or null if it can't be read
     */
    private fun getInstallerPackageName(): String? {
        return try {
            // On API 30 and above the install source info is used, preferring the initiating
            // package and falling back to the installing package. Older versions use the
            // deprecated installer query.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                application.packageManager
                    ?.getInstallSourceInfo(application.packageName)
                    ?.let { it.initiatingPackageName ?: it.installingPackageName }
            } else {
                @Suppress("DEPRECATION")
                application.packageManager?.getInstallerPackageName(application.packageName)
            }
        } catch (_: Throwable) {
            // Any Throwable from the package manager becomes null, which getAttributes then turns
            // into "N/A".
            null
        }
    }

    /**
     * Get Notification Permission text
     */
    private fun notificationStatusText(status: NotificationPermissionStatus): String = when (status) {
        // This is an expression body over the enum, so the when must be exhaustive, and a new
        // status constant will not compile until it is mapped here.
        NotificationPermissionStatus.GRANTED -> "Granted"
        NotificationPermissionStatus.DISABLED -> "Disabled"
        NotificationPermissionStatus.GROUP_BLOCKED -> "GroupBlocked"
        NotificationPermissionStatus.CHANNEL_OFF -> "ChannelOff"
    }

    /**
     * Check development settings of device
     */
    private fun isDevelopmentSettingsEnabled(): Boolean =
        Settings.Secure.getInt(
            application.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0,
        ) != 0

    /**
     * Get time zone information
     */
    private fun getTimeZoneAttributes(): List<UserProfileUpdate<*>> = buildList {
        add(
            Attribute.customString("timeZone")
                .withValue(TimeZone.getDefault().id),
        )

        // Unlike the developer-settings check, only a value of exactly 1 counts as automatic. A
        // missing setting defaults to 0, which is reported as manual.
        add(
            Attribute.customBoolean("timeZoneAuto")
                .withValue(isAutoTimeZoneEnabled()),
        )
    }

    /**
     * Check Auto Time Zone or is Manual
     */
    private fun isAutoTimeZoneEnabled(): Boolean =
        Settings.Global.getInt(
            application.contentResolver,
            Settings.Global.AUTO_TIME_ZONE,
            0,
        ) == 1

    /**
     * Get WebEngage login and register information
     */
    private suspend fun getWebEngageAttributes(): List<UserProfileUpdate<*>> = buildList {
        // first() suspends until the flow emits and then takes only that value, so a flow that
        // never emits keeps invoke waiting.
        val isLogin = webEngageLoginStateStreamUseCase.observeConfig().first()
        add(Attribute.customBoolean("isLoginWebEngage").withValue(isLogin))

        val isRegister = webEngageRegisteredStreamUseCase.observeUser().first()
        add(Attribute.customBoolean("isRegisterWebEngage").withValue(isRegister))
    }

    /**
     * Map a granted flag to its permission text
     */
    private fun permissionStatusText(granted: Boolean): String =
        if (granted) "Granted" else "Denied"

    /**
     * Report event to analytics
     */
    private fun reportFailure(cause: String, error: Throwable? = null) {
        // The error entry is added only when a throwable is passed, so the not-logged-in event
        // carries only the cause.
        analyticsProvider().reportEvent(REPORT_MODEL_TAG) {
            putString(EVENT_CREATION_CAUSE_ATTR, cause)
            error?.let {
                putString(ERROR_MESSAGE_ATTR, it.message)
            }
        }
    }

    /**
     * These constants name the failure event and its two keys, and they are used only by
     * reportFailure.
     */
    private companion object {
        /**
         *  Message for report failure
         *
         */
        const val REPORT_MODEL_TAG = "report app metrica user profile failed"

        /**
         * Event creation cause attr
         */
        const val EVENT_CREATION_CAUSE_ATTR = "cause"

        /**
         * Error message attr
         */
        const val ERROR_MESSAGE_ATTR = "error"
    }
}
