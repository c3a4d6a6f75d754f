/*
 * Triggers refreshProfile and discards its return value, so callers learn only of completion or an
 * exception.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import javax.inject.Inject

class RefreshAccountUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    suspend fun execute() {
        repository.refreshProfile()
    }
}
