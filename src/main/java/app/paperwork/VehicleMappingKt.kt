/*
 * Maps a BikerVehicleDto to a BikerVehicle, returning null if the id, plate number, vehicle type
 * or activation status cannot be produced. Plate strings are split on hyphens and become a bike or
 * car plate depending on how many parts they have.
 */
package app.paperwork

import app.model3.IdParser.toIdOrNull
import app.sample2.BikerVehicle
import app.sample2.PlateNumber
import com.valdetia.useraccount.data.dto.BikerVehicleDto
import com.valdetia.useraccount.domain.model.ActivationStatus

internal fun BikerVehicleDto.toVehicle(deliveryCategoryName: String?): BikerVehicle? {
    val vehicleId = id.toIdOrNull() ?: return null
    // Activation status is converted by enum name, so a name absent from ActivationStatus makes
    // valueOf throw instead of returning null.
    return BikerVehicle(
        id = vehicleId,
        plateNumber = toPlateNumber() ?: return null,
        vehicleType = vehicleType?.toVehicleType() ?: return null,
        model = model,
        colorName = colorName,
        deliveryCategoryName = deliveryCategoryName,
        activationStatus = activationStatus?.name
            ?.let { ActivationStatus.valueOf(it) }
            ?: return null
    )
}

private fun BikerVehicleDto.toPlateNumber(): PlateNumber? {
    val parts = plateNumber?.split('-') ?: return null
    // For example "12-345" gives a bike plate with parts 12 and 345; any other count than 2 or 4,
    // such as a plate without hyphens, gives null.
    return when (parts.size) {
        2 -> PlateNumber.BikePlateNumber(
            firstPart = parts[0],
            secondPart = parts[1]
        )

        4 -> PlateNumber.CarPlateNumber(
            firstPart = parts[0],
            character = parts[1],
            secondPart = parts[2],
            zoneId = parts[3]
        )

        else -> null
    }
}
