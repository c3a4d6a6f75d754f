package com.valdetia.shift.domain.usecase

import app.model3.Id
import com.valdetia.shift.domain.ShiftRepository

class CancelShiftUseCase(private val shiftRepository: ShiftRepository) {

    suspend fun cancelShift(id: Id) {
        shiftRepository.cancelShift(id)
    }
}
