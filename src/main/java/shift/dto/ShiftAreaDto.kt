/*
 * Serializable shift-area record whose title, description and id may each be absent.
 */
package shift.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.shift.data.dto.ShiftAreaDto")
data class ShiftAreaDto(val title: String?,val description: String?,val id: Long?)
