package com.valdetia.shift.domain.usecase

import com.valdetia.shift.domain.ShiftRepository

class GetShiftListUseCase(private val shiftRepository: ShiftRepository) {

    suspend fun getShifts() = shiftRepository.getShifts()
}
