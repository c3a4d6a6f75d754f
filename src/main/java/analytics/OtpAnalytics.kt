package analytics

import analytics.reporting.AnalyticsProvider

/**
 * Reports the steps of the phone number change verification.
 */
object OtpAnalytics {
    fun otpSubmitted(resending: Boolean) {
        AnalyticsProvider.get().reportEvent("otp submitted") {
            putString("resending", resending.toString())
        }
    }

    fun otpVerified() {
        AnalyticsProvider.get().reportEvent("otp verified")
    }

    fun otpFailed(error: String) {
        AnalyticsProvider.get().reportEvent("otp failed") {
            putString("error", error)
        }
    }
}
