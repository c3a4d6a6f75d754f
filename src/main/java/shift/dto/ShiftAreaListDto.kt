/*
 * Wraps a list of shift areas; the serialized key "areas" maps onto the area property.
 */
package shift.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.shift.data.dto.ShiftAreaListDto")
data class ShiftAreaListDto (@SerialName("areas") val area: List<ShiftAreaDto>)
