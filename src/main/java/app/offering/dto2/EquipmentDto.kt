/*
 * Serializable equipment entry within a bidding config, reading the JSON key selectedByDriver into
 * isSelectedByDriver.
 */
package app.offering.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.offering.ondemand.data.dto.EquipmentDto")
internal data class EquipmentDto(
    val id: Long,
    val name: String,
    @SerialName("selectedByDriver")
    val isSelectedByDriver: Boolean
)
