package com.valdetia.useraccount.domain.usecase

import app.analytics2.ReservationApi
import com.valdetia.useraccount.domain.model.DisabilityType
import javax.inject.Inject

class UpdateDisabilityPreferencesUseCase @Inject constructor(
    private val repository: ReservationApi
) {
    /**
     * Replaces the biker's registered disabilities with [disabilities]; an empty list clears them.
     */
    suspend operator fun invoke(disabilities: List<DisabilityType>) {
        repository.saveAll(disabilities)
    }
}
