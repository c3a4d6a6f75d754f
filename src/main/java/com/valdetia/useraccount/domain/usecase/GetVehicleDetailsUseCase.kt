/*
 * Runs refreshProfile and returns its result; there is no @Inject constructor.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi

class GetVehicleDetailsUseCase(
    private val repository: ReservationApi
) {
    suspend fun execute() = repository.refreshProfile()
}
