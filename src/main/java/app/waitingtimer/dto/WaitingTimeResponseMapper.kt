package app.waitingtimer.dto

import app.waitingtimer.WaitingTimeDetails
import com.valdetia.common.domain.ApiCallError

/**
 * Throws InvalidDataError if timer or action is absent; errors from either part's mapper
 * propagate.
 */
fun WaitingTimeResponseDto.toDomain(): WaitingTimeDetails {
    // Both parts are checked for presence before either one is mapped
    val timerDto = this.timer ?: throw ApiCallError.InvalidDataError("Timer is not provided")
    val actionDto = this.action ?: throw ApiCallError.InvalidDataError("Action is not provided")
    val timer = timerDto.toDomain()
    // Runs after timer mapping, so a timer failure is reported first.
    val action = actionDto.toDomain()

    return WaitingTimeDetails(
        action = action,
        timer = timer
    )
}
