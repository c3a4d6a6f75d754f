package com.valdetia.shift.domain.usecase

import com.valdetia.shift.domain.ShiftRepository

class RefreshShiftsUseCase(private val shiftRepository: ShiftRepository) {

    suspend fun refreshShifts() {
        shiftRepository.refreshShifts()
    }
}
