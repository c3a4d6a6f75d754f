/*
 * Sends analytics events when a push notification is received. report sends the general received
 * event, and reportDistinct sends a separate distinct event. Both attach the same three string
 * parameters: source, notification type, and the receive time as a local date-time in the default
 * time zone.
 */
package app.notifications

import analytics.reporting.AnalyticsProvider
import app.format.TimeZoneDefaults
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime

object PushChannelReporter {

    fun reportDistinct(source: String, receivedTime: Instant?, notificationType: String) {
        AnalyticsProvider.get().reportEvent(PushChannelContract.DISTINCET_EVENT) {
            putString(PushChannelContract.PUSH_SOURCE, source)
            putString(PushChannelContract.NOTIFICATION_TYPE, notificationType)
            // A null receive time is still sent, as an empty string, rather than leaving the key
            // out.
            putString(PushChannelContract.RECEIVED_TIME, formatReceivedTime(receivedTime))
        }
    }

    fun report(source: String, receivedTime: Instant?, notificationType: String) {
        // The event name is passed as two parts, base and received, through of inside a lambda
        // rather than as one constant.
        AnalyticsProvider.get().reportEvent({
            of(
                PushChannelContract.PQUSH_CHANNELS_BASE,
                PushChannelContract.RECEIVED_PART
            )
        }) {
            putString(PushChannelContract.PUSH_SOURCE, source)
            putString(PushChannelContract.NOTIFICATION_TYPE, notificationType)
            putString(PushChannelContract.RECEIVED_TIME, formatReceivedTime(receivedTime))
        }
    }

    // Local date-time of the receive moment, or an empty string when it is unknown.
    fun formatReceivedTime(receivedTime: Instant?): String =
        receivedTime?.toLocalDateTime(TimeZoneDefaults.timeZone())?.toString() ?: ""

    /**
     * Holds the event names and parameter keys shared by both methods. Changing a value changes
     * the name under which data arrives in analytics.
     */
    private object PushChannelContract {
        const val PQUSH_CHANNELS_BASE: String = "push channels"
        const val RECEIVED_PART: String = "received"
        const val DISTINCET_EVENT: String = "push channels distinct"

        const val PUSH_SOURCE: String = "source"
        const val NOTIFICATION_TYPE: String = "type"
        const val RECEIVED_TIME: String = "received time"
    }
}
