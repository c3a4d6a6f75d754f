/*
 * Delegates to ReservationApi.clear and suspends until it completes; any exception from clear
 * reaches the caller.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import javax.inject.Inject

class ClearSessionUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    suspend fun execute() {
        repository.clear()
    }
}
