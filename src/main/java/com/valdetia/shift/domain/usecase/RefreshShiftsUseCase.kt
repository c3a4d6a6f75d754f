package com.valdetia.shift.domain.usecase

import repository.ShiftRepository

class RefreshShiftsUseCase(private val shiftRepository: ShiftRepository) {

    suspend fun refreshShifts() {
        shiftRepository.refreshShifts()
    }
}
