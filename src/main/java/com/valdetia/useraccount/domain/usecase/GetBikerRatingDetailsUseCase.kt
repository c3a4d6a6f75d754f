package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import app.sample2.BikerRatingDetails
import javax.inject.Inject

/**
 * Loads the biker's rating details from the profile repository, which also stores a new average
 * rating in the cached profile.
 */
class GetBikerRatingDetailsUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    suspend fun execute(): BikerRatingDetails = repository.getRatingDetails()
}
