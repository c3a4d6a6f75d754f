/*
 * Exposes reserving a shift by id as one suspending call that delegates directly to
 * ShiftRepository.
 */
package com.valdetia.shift.domain.usecase

import javax.inject.Inject

import app.model3.Id
import com.valdetia.shift.domain.ShiftRepository

class ReserveShiftUseCase @Inject constructor(private val shiftRepository: ShiftRepository) {

    suspend fun reserveShift(id: Id) {
        shiftRepository.reserveShift(id)
    }
}
