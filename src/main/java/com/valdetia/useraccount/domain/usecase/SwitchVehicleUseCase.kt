package com.valdetia.useraccount.domain.usecase

import app.model3.Id as ReservationId
import app.analytics2.ReservationApi

class SwitchVehicleUseCase(
    private val repository: ReservationApi
) {
    /**
     * Switches first, then clears the session; if switchVehicle throws, the session is kept.
     */
    suspend fun invoke(vehicleId: ReservationId) {
        repository.save(vehicleId)
        // Clear session after switching
        repository.clear()
    }
}
