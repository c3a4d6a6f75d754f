/*
 * Serializable slot within an available shift. Every field is nullable; the mapper requires
 * startTime and endTime and falls back for id and price.
 */
package shift.available.dto

import com.valdetia.shift.data.dto.available.ShiftSlotAvailability
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.shift.data.dto.available.AvailableShiftSlotDto")
data class AvailableShiftSlotDto(
    val id: Long?,
    val title: String?,
    val description: String?,
    val centerName: String?,
    val endTime: String?,
    val startTime: String?,
    val price: Double?,
    val availabilityStatus: ShiftSlotAvailability?,
)
