/*
 * Returns the result of the repository's getVehicles unchanged, with its type inferred from that
 * call.
 */
package com.valdetia.useraccount.domain.usecase

import javax.inject.Inject

import app.analytics2.ReservationApi

class GetAccountStatusUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    suspend fun execute() = repository.getVehicles()
}
