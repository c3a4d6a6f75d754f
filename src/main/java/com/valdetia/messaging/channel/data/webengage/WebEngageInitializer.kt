/*
 * Builds a WebEngage configuration from a license key, with debug mode off and forced synchronous
 * event reporting. It hands that configuration to the SDK's activity lifecycle callbacks,
 * registered on the application.
 */
package com.valdetia.messaging.channel.data.webengage

import android.app.Application
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.sdk.android.actions.database.ReportingStrategy
import javax.inject.Inject

internal class WebEngageInitializer @Inject constructor(
    private val application: Application,
) {

    fun initialize() {
        configureWebEngage("YOUR_WEBENGAGE_LICENSE_CODE")
    }

    fun configureWebEngage(license: String) {
        val webEngageConfig: WebEngageConfig = WebEngageConfig.Builder()
            .setWebEngageKey(license)
            .setDebugMode(false)
            .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC)
            .build()

        // Only activity lifecycle events after this registration reach the callbacks, so this must
        // run before the activities that need them start.
        application.registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(application, webEngageConfig),
        )
    }
}
