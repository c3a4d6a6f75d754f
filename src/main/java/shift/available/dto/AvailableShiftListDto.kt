/*
 * Serializable wrapper whose JSON key shifts holds the available-shift DTOs; unlike its elements'
 * fields, this list is non-nullable.
 */
package shift.available.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.shift.data.dto.available.AvailableShiftListDto")
data class AvailableShiftListDto(@SerialName("shifts") val availableShiftList: List<AvailableShiftDto>)
