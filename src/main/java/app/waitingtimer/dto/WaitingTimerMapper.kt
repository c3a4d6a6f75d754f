/*
 * Converts a waiting timer DTO into the domain model by rejecting missing required fields with an
 * invalid-data error, then parsing both timestamps and the timer type and turning whole seconds
 * into durations.
 */
package app.waitingtimer.dto

import app.model3.RemoteColor
import app.waitingtimer.WaitingTimer
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant

fun WaitingTimerDto.toDomain(): WaitingTimer {
    // Checks run in this order, so the first missing field sets the error message.
    if (startTime == null) throw ApiCallError.InvalidDataError("Start time is not provided")
    if (endTime == null) throw ApiCallError.InvalidDataError("End time is not provided")
    if (timerType == null) throw ApiCallError.InvalidDataError("Timer type is not provided")
    val color = RemoteColor.createWithDefault(
        color,
        colorDark,
        "#FFB3CCFF"
    ) ?: throw ApiCallError.InvalidDataError("Color is not provided")
    if (label == null) throw ApiCallError.InvalidDataError("Label is not provided")

    // Malformed timestamps or an unknown type name raise the parser's or valueOf's own exceptions,
    // not InvalidDataError.
    return WaitingTimer(
        startTime = Instant.parse(startTime),
        endTime = Instant.parse(endTime),
        timerType = WaitingTimerType.valueOf(timerType),
        currentDuration = currentSeconds.seconds,
        color = color,
        label = label,
        pollingInterval = pollingIntervalSeconds.seconds
    )
}
