package com.valdetia.shift.domain.usecase

import app.model3.Id
import com.valdetia.shift.domain.ShiftRepository

class ReserveShiftUseCase(private val shiftRepository: ShiftRepository) {

    suspend fun reserveShift(id: Id) {
        shiftRepository.reserveShift(id)
    }
}
