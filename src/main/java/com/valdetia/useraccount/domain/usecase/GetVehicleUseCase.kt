/*
 * Returns the getVehicles result, like GetAccountStatusUseCase, but has no @Inject constructor.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi

class GetVehicleUseCase(
    private val repository: ReservationApi
) {
    suspend fun execute() = repository.getVehicles()
}
