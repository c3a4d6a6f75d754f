/*
 * Reads the stored shift filter first, then fetches available shifts after the given cursor using
 * that filter.
 */
package com.valdetia.shift.usecase

import com.valdetia.shift.ShiftRepository

class GetAvailableShiftListUseCase(private val shiftRepository: ShiftRepository) {

    suspend operator fun invoke(localCursor: Long?) = run {
        val shiftDayFilter = shiftRepository.getShiftFilter()
        shiftRepository.getAvailableShifts(localCursor, shiftDayFilter)
    }
}
