/*
 * Exposes shift cancellation by id as one suspending call that delegates straight to
 * ShiftRepository.
 */
package com.valdetia.shift.domain.usecase

import javax.inject.Inject

import app.model3.Id
import com.valdetia.shift.domain.ShiftRepository

class CancelShiftUseCase @Inject constructor(private val shiftRepository: ShiftRepository) {

    suspend fun cancelShift(id: Id) {
        shiftRepository.cancelShift(id)
    }
}
