package com.valdetia.useraccount.domain.usecase

import app.model3.Id as ReservationId
import app.analytics2.ItemActions

/**
 * Use case for updating vehicle information.
 */
class UpdateVehicleInfoUseCase(
    private val infoRepository: ItemActions
) {
    /**
     * Only the id is passed, so no changed fields are handed to the update here.
     */
    suspend fun execute(vehicleId: ReservationId) = infoRepository.updateVehicleInfo(vehicleId)
}
