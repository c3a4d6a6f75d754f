package com.valdetia.shift.domain.usecase

import repository.ShiftRepository

class GetShiftListUseCase(private val shiftRepository: ShiftRepository) {

    suspend fun getShifts() = shiftRepository.getShifts()
}
