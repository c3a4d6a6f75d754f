/*
 * Passes the given ReservationId straight to ItemActions.getVehicleInfoById and returns that
 * call's result unchanged, suspending until it completes.
 */
package com.valdetia.useraccount.domain.usecase

import javax.inject.Inject
import app.model3.Id as ReservationId
import app.analytics2.ItemActions

/**
 * Use case for getting detailed vehicle information.
 */
class GetVehicleInfoUseCase @Inject constructor(
    private val infoRepository: ItemActions
) {
    suspend fun execute(vehicleId: ReservationId) = infoRepository.getVehicleInfoById(vehicleId)
}
