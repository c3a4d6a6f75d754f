package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi

class RefreshAccountUseCase(
    private val repository: ReservationApi
) {
    /**
     * The block body returns Unit, so any result of refreshAccount is dropped.
     */
    suspend fun execute() {
        repository.refreshAccount()
    }
}
