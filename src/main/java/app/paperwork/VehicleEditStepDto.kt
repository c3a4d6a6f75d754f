/*
 * Serializable payload carrying one required numeric paperwork id for a vehicle edit step.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.VehicleEditStepDto")
internal data class VehicleEditStepDto(
    val paperworkId: Long
)
