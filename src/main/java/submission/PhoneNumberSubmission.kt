package submission

import analytics.reporting.AnalyticsProvider

/**
 * Reports that the biker submitted a new phone number for verification.
 */
object PhoneNumberSubmission {
    fun onSubmit() {
        AnalyticsProvider.get().reportEvent("phone number submitted")
    }
}
