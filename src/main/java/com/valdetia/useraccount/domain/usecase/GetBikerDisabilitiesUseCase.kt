package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import com.valdetia.useraccount.domain.model.DisabilityType
import javax.inject.Inject

class GetBikerDisabilitiesUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    /**
     * The disabilities the biker has registered; empty when none are.
     */
    suspend operator fun invoke(): List<DisabilityType> = repository.getDisabilities()
}
