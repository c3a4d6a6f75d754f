/*
 * Calls getVehicleEditPaperworkIdById with the given ReservationId and returns that lookup's
 * result; this class itself performs no write, so the caller acts on the returned ID.
 */
package com.valdetia.useraccount.domain.usecase

import javax.inject.Inject
import app.model3.Id as ReservationId
import app.analytics2.ItemActions

/**
 * Use case for updating vehicle information.
 */
class UpdateVehicleInfoUseCase @Inject constructor(
    private val infoRepository: ItemActions
) {
    suspend fun execute(vehicleId: ReservationId) = infoRepository.getVehicleEditPaperworkIdById(vehicleId)
}
