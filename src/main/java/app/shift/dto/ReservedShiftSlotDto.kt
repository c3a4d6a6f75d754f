/*
 * Serializable time slot of a reserved shift: id, start and end time strings, capacity, remaining
 * count, status and actor, all nullable.
 */
package app.shift.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.shift.data.dto.reserved.ReservedShiftSlotDto")
data class ReservedShiftSlotDto(
    val id: Long?,
    val startTime: String?,
    val endTime: String?,
    val capacity: Long?,
    val remaining: Long?,
    val availabilityStatus: String?,
    val actionBy: String?
)
