// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.AppMetrica): its service and the app's API key
// can't be had here (the tree holds only a placeholder key, which the real SDK rejects at start). Keeps what it is
// given in memory; sends nothing.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import io.appmetrica.analytics.profile.UserProfile

object AppMetrica {
    var config: AppMetricaConfig? = null
        private set
    var userProfileId: String? = null
        private set
    val events = mutableListOf<Pair<String, String?>>()
    val errors = mutableListOf<Triple<String, String?, Throwable?>>()
    val profiles = mutableListOf<UserProfile>()
    var activityAutoTracking = false
        private set

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        activityAutoTracking = true
    }

    @JvmStatic
    fun reportEvent(eventName: String, jsonValue: String?) {
        events += eventName to jsonValue
    }

    @JvmStatic
    fun reportError(identifier: String, message: String?, error: Throwable?) {
        errors += Triple(identifier, message, error)
    }

    @JvmStatic
    fun setUserProfileID(profileId: String?) {
        userProfileId = profileId
    }

    @JvmStatic
    fun reportUserProfile(profile: UserProfile) {
        profiles += profile
    }
}
