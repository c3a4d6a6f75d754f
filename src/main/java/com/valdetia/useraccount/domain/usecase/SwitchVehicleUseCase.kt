package com.valdetia.useraccount.domain.usecase

import model.ReservationId
import app.analytics2.ReservationApi

class SwitchVehicleUseCase(
    private val repository: ReservationApi
) {
    /**
     * Switches first, then clears the session; if switchVehicle throws, the session is kept.
     */
    suspend fun invoke(vehicleId: ReservationId) {
        repository.switchVehicle(vehicleId)
        // Clear session after switching
        repository.clearSession()
    }
}
