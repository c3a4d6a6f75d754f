/*
 * Saves the chosen vehicle ID and then calls clear; because the calls run in sequence, clear is
 * skipped if save throws.
 */
package com.valdetia.useraccount.domain.usecase

import javax.inject.Inject

import app.model3.Id as ReservationId
import app.analytics2.ReservationApi

class SwitchVehicleUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    suspend fun invoke(vehicleId: ReservationId) {
        repository.save(vehicleId)
        // Clear session after switching
        repository.clear()
    }
}
