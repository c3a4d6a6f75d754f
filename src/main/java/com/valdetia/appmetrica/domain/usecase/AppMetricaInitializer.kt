/*
 * Activates AppMetrica for the application with native crash reporting and ANR monitoring enabled,
 * then turns on automatic activity tracking.
 */
package com.valdetia.appmetrica.domain.usecase

import android.app.Application
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

public class AppMetricaInitializer(
    private val application: Application,
) {
    public fun initialize() {
        // The built config is used only for activation, inside also.
        val config = AppMetricaConfig
            .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withNativeCrashReporting(true)
            .withAnrMonitoring(true)
            .build()
            .also { AppMetrica.activate(application, it) }

        AppMetrica.enableActivityAutoTracking(application)
    }
}
