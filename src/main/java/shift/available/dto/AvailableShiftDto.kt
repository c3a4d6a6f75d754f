/*
 * Serializable form of one day's available shift, with the JSON keys originalDate and slots read
 * into startDate and timeSlots.
 */
package shift.available.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.shift.data.dto.available.AvailableShiftDto")
data class AvailableShiftDto(
    val localDate: String?,
    @SerialName("originalDate") val startDate: String?,
    @SerialName("slots") val timeSlots: List<AvailableShiftSlotDto>?
)
