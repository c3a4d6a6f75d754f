/*
 * Describes a waiting timer as serialized data: start and end times, type, colors and label as
 * nullable strings, plus whole seconds for the current value and the polling interval.
 */
package app.waitingtimer.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.awt.data.dto.WaitingTimerDto")
data class WaitingTimerDto(
    val startTime: String?,
    val endTime: String?,
    val timerType: String?,
    val currentSeconds: Int,
    val color: String?,
    val colorDark: String?,
    val label: String?,
    val pollingIntervalSeconds: Int,
)
