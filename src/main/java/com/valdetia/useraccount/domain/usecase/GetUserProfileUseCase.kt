/*
 * Returns the whole getProfile result, whereas GetBikerPersonalInfoUseCaseImpl keeps only
 * personalInfo.
 */
package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    suspend fun execute() = repository.getProfile()
}
