/*
 * Exposes getProfileStream through a non-suspending call, so callers can obtain the stream outside
 * a coroutine and collect it later.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import app.sample2.BikerProfile
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveVehiclesUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    @Suppress("UNCHECKED_CAST")
    fun execute() = repository.getProfileStream()
}
