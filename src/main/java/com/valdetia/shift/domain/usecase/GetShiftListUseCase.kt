/*
 * Returns the repository's shift list through one suspending call, with no extra processing.
 */
package com.valdetia.shift.domain.usecase

import javax.inject.Inject

import com.valdetia.shift.domain.ShiftRepository

class GetShiftListUseCase @Inject constructor(private val shiftRepository: ShiftRepository) {

    suspend fun getShifts() = shiftRepository.getShifts()
}
