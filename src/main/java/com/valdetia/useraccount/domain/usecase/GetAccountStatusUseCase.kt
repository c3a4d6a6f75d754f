package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi

class GetAccountStatusUseCase(
    private val repository: ReservationApi
) {
    /**
     * Returns the repository's account status result unchanged.
     */
    suspend fun execute() = repository.getVehicles()
}
