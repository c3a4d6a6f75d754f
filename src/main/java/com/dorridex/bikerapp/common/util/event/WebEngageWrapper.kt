/*
 * Forwards analytics, user and push-token calls to a WebEngage SDK instance, each behind a
 * preference switch. Every public action except log and runIfEnable is wrapped in runIfEnable,
 * which runs the block only while prefs.isWebEngageEnable is true and otherwise drops it without
 * queueing. initWebEngage sets the SDK up through activity lifecycle callbacks. loginToWebEngage
 * logs the user in, copies profile fields, hands the stored FCM token to register, and records the
 * login flag in prefs.
 */
package com.dorridex.bikerapp.common.util.event

import android.app.Application
import com.dorridex.bikerapp.common.util.AppPreferences
import com.webengage.sdk.android.AbstractWebEngage
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.UserProfile
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.sdk.android.actions.database.ReportingStrategy
import com.webengage.sdk.android.utils.Gender

class WebEngageWrapper constructor(
    private val webEngage: AbstractWebEngage,
    val prefs: AppPreferences
) {
    val TAG = "WebEngage"

    fun initWebEngage(app: Application) = runIfEnable {
        log("initWebEngage")
        initWithKey("YOUR_WEBENGAGE_LICENSE_CODE", app)
    }

    /**
     * Each call registers another callback object, since the application keeps every one it is
     * given.
     */
    private fun initWithKey(webEngageKey: String, application: Application) {
        // Debug mode is off and reporting is FORCE_SYNC; this config reaches the SDK only through
        // the callbacks object below.
        val config: WebEngageConfig = WebEngageConfig.Builder()
            .setWebEngageKey(webEngageKey)
            .setDebugMode(false)
            .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC)
            .build()
        application.registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(
                application,
                config
            )
        )
    }

    /**
     * The registered flag is set only when the block runs, so while disabled it keeps its old
     * value.
     */
    fun register(fcmToken: String) = runIfEnable {
        log("register fcm token")
        webEngage.setRegistrationID(fcmToken)
        prefs.isRegisteredToWebEngage = true
    }

    /**
     * The preference is read on every call, so toggling it affects the next call only; skipped
     * blocks never run later.
     */
    fun runIfEnable(codeBlock: () -> Unit) {
        if (prefs.isWebEngageEnable) {
            codeBlock()
        }
    }

    fun screenNavigated(screenName: String) = runIfEnable {
        log("screenNavigated: $screenName")
        webEngage.analytics().screenNavigated(screenName)
    }

    fun setAttribute(key: String, value: String) = runIfEnable {
        log("setAttribute: $key, $value")
        webEngage.user().setAttribute(key, value)
    }

    /**
     * Every entry is logged, then the whole map is sent in one call; an empty map still reaches
     * setAttributes.
     */
    fun setAttributes(attrs: HashMap<String, Any>) = runIfEnable {
        attrs.forEach {
            log("setAttribute: ${it.key}, ${it.value}")
        }
        webEngage.user().setAttributes(attrs)
    }

    /**
     * Kotlin picks this overload from the value's static type, e.g. setAttribute("x", true) lands
     * here, not in the String version.
     */
    fun setAttribute(key: String, value: Boolean) = runIfEnable {
        log("setAttribute: $key, $value")
        webEngage.user().setAttribute(key, value)
    }

    fun log(s: String) {
    }

    fun loginToWebEngage() = runIfEnable {
        log("loginToWebEngage")
        // The login identity is the hashed phone, not the profile; when profile is null the name,
        // phone and email are passed as null.
        webEngage.user().also { wuser ->
            val profile = prefs.profile.value
            wuser.login(prefs.getHashedPhone)
            wuser.setOptIn(Channel.PUSH, true)
            wuser.setFirstName(profile?.firstName)
            wuser.setLastName(profile?.lastName)
            wuser.setPhoneNumber(profile?.phoneNumber)
            wuser.setEmail(profile?.email)
            wuser.setGender(Gender.MALE)
            wuser.setUserProfile(
                UserProfile.Builder()
                    .setCompany("acme-delivery")
                    .setBirthDate("N/A")
                    .build()
            )
            // A null token skips registration, yet the user is still marked logged in; register
            // runs its own enable check again.
            prefs.fcmToken.value?.let { register(it) }
            prefs.isLoggedInToWebEngage = true
        }
    }

}
