/*
 * Hands the given Vehicle list to updateVehicleOrder unchanged, in the caller's order, and returns
 * Unit; there is no @Inject constructor.
 */
package com.valdetia.useraccount.domain.usecase

import com.valdetia.useraccount.domain.model.Vehicle
import app.analytics2.ReservationApi

class UpdateVehicleOrderUseCase(
    private val repository: ReservationApi
) {
    suspend fun execute(vehicles: List<Vehicle>) {
        repository.updateVehicleOrder(vehicles)
    }
}
