/*
 * Fetches available shifts from a start date, which may be null, and passes along the repository's
 * current shift count.
 */
package com.valdetia.shift.domain.usecase

import javax.inject.Inject

import com.valdetia.shift.domain.ShiftRepository

class GetAvailableShiftListUseCase @Inject constructor(private val shiftRepository: ShiftRepository) {

    suspend fun getAvailableShifts(startDate: Long?) =
        shiftRepository.getAvailableShifts(startDate, shiftRepository.getShiftCount())
}
