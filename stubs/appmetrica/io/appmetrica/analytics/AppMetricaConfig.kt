// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.AppMetricaConfig): the settings it is given.
package io.appmetrica.analytics

class AppMetricaConfig private constructor(
    val apiKey: String,
    val nativeCrashReporting: Boolean,
    val anrMonitoring: Boolean,
) {
    class Builder internal constructor(private val apiKey: String) {
        private var nativeCrashReporting = false
        private var anrMonitoring = false

        fun withNativeCrashReporting(enabled: Boolean) = apply { nativeCrashReporting = enabled }

        fun withAnrMonitoring(enabled: Boolean) = apply { anrMonitoring = enabled }

        fun build() = AppMetricaConfig(apiKey, nativeCrashReporting, anrMonitoring)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
