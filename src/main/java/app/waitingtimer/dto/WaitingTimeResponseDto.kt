/*
 * Wire shape pairing a timer with its action; both are nullable and checked during mapping.
 */
package app.waitingtimer.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.awt.data.dto.WaitingTimeResponseDto")
data class WaitingTimeResponseDto(
    val timer: WaitingTimerDto?,
    val action: WaitingTimeActionDto?
)
