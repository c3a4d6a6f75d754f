package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import javax.inject.Inject

class ObserveVehiclesUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    /**
     * Not a suspend call, so it can be invoked outside a coroutine; the result passes through as
     * is.
     */
    fun execute() = repository.observeVehicles()
}
