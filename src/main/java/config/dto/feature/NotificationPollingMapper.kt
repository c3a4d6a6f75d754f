/*
 * Turns the nullable polling DTO into a domain config; an enabled config needs a non-blank url and
 * a positive interval, or it throws InvalidDataError.
 */
package config.dto.feature

import app.config.feature2.NotificationPollingConfig
import com.valdetia.common.domain.ApiCallError
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object NotificationPollingMapper {
    fun toPollingConfig(notificationPollingConfig: NotificationPollingConfigDto?): NotificationPollingConfig {
        // A null DTO, a null flag or false all give Disabled, which skips the url and interval
        // checks.
        if (notificationPollingConfig?.isEnabled != true) return NotificationPollingConfig.Disabled
        val url = notificationPollingConfig.url?.takeIf(String::isNotBlank)
            ?: throw ApiCallError.InvalidDataError("notification pooling is enabled but url is invalid")

        // Interval is given in seconds and must be a positive duration
        return notificationPollingConfig.interval?.toDuration(DurationUnit.SECONDS)?.takeIf { it.isPositive() }
            ?.let { interval ->
                NotificationPollingConfig.Enabled(
                    url,
                    interval,
                    notificationPollingConfig.shouldCheckConnectivity ?: false
                )
            }
            ?: throw ApiCallError.InvalidDataError("notification pooling is enabled but interval is invalid")
    }
}
