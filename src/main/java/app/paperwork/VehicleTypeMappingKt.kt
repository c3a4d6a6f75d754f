/*
 * Translates vehicle DTO enums into their domain counterparts one to one and builds a Vehicle
 * domain object. It throws ApiCallError.InvalidDataError when the id cannot be parsed or a
 * required status or type is null. The when blocks have no else branch, so a new DTO constant
 * fails compilation until it is mapped here. A missing edit flag is read as false.
 */
package app.paperwork

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.data.dto.VehicleActivationStatus
import com.valdetia.useraccount.data.dto.VehicleDto
import com.valdetia.useraccount.data.dto.VehicleRegistrationStatus
import com.valdetia.useraccount.data.dto.VehicleTypeDto
import com.valdetia.useraccount.domain.model.ActivationStatus
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.domain.model.Vehicle
import app.model3.IdParser.toIdOrNull

/**
 * toVehicle in VehicleMappingKt also uses this, and there a null vehicleType makes that vehicle be
 * skipped.
 */
internal fun VehicleTypeDto.toVehicleType(): VehicleType {
    return when (this) {
        VehicleTypeDto.BIKE -> VehicleType.BIKE
        VehicleTypeDto.CAB -> VehicleType.CAB
        VehicleTypeDto.PICKUP -> VehicleType.PICKUP
        VehicleTypeDto.TRUCK -> VehicleType.TRUCK
    }
}

internal fun VehicleActivationStatus.toActivationStatus(): ActivationStatus {
    return when (this) {
        VehicleActivationStatus.ACTIVE -> ActivationStatus.ACTIVE
        VehicleActivationStatus.INACTIVE -> ActivationStatus.INACTIVE
        VehicleActivationStatus.SWITCHING -> ActivationStatus.SWITCHING
    }
}

internal fun VehicleRegistrationStatus.toRegistrationStatus(): RegistrationStatus {
    return when (this) {
        VehicleRegistrationStatus.UNREGISTERED -> RegistrationStatus.UNREGISTERED
        VehicleRegistrationStatus.PENDING -> RegistrationStatus.PENDING
        VehicleRegistrationStatus.UNDER_REVIEW -> RegistrationStatus.UNDER_REVIEW
        VehicleRegistrationStatus.NEEDS_CORRECTION -> RegistrationStatus.NEEDS_CORRECTION
        VehicleRegistrationStatus.REGISTERED -> RegistrationStatus.REGISTERED
    }
}

/**
 * Each required field throws on its own, so the error names the first failing field in argument
 * order: id, registration status, activation status, then vehicle type.
 */
@Suppress("ThrowsCount")
internal fun VehicleDto.toVehicleDomain(): Vehicle {
    return com.valdetia.useraccount.domain.model.Vehicle(
        id = id.toIdOrNull() ?: throw ApiCallError.InvalidDataError("Vehicle ID cannot be null"),
        registrationStatus = registrationStatus?.toRegistrationStatus()
            ?: throw ApiCallError.InvalidDataError("Registration status cannot be null"),
        activationStatus = activationStatus?.toActivationStatus()
            ?: throw ApiCallError.InvalidDataError("Activation status cannot be null"),
        vehicleType = vehicleType?.toVehicleType() ?: throw ApiCallError.InvalidDataError("Vehicle type cannot be null"),
        isEditInProgress = isEditInProgress ?: false,
    )
}
