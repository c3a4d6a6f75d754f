package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi

class GetUserProfileUseCase(
    private val repository: ReservationApi
) {
    /**
     * Returns the full profile; GetBikerPersonalInfoUseCaseImpl narrows the same call to
     * personalInfo.
     */
    suspend fun execute() = repository.getProfile()
}
