/*
 * Forwards to getActiveVehicle; the constructor carries no @Inject annotation, so it is built by
 * hand.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi

class GetActiveVehicleUseCase(
    private val repository: ReservationApi
) {
    suspend fun execute() = repository.getActiveVehicle()
}
