/*
 * Returns a cold flow that reads the shift filter only when collected, then re-emits everything
 * the repository's reserved-shift flow produces.
 */
package com.valdetia.shift.usecase

import com.valdetia.shift.ShiftRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GetReservedShiftListUseCase(private val shiftRepository: ShiftRepository) {

    fun observeReservedShifts(pageSize: Int) = flow {
        val filter = shiftRepository.getShiftFilter()
        emitAll(shiftRepository.getReservedShifts(pageSize, filter))
    }
}
