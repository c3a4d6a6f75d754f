/*
 * Wraps the repository's reserved-shift pages in a cold flow whose page size the caller chooses.
 */
package com.valdetia.shift.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import com.valdetia.shift.domain.ShiftRepository

class GetReservedShiftListUseCase @Inject constructor(private val shiftRepository: ShiftRepository) {

    fun getReservedShiftPages(pageSize: Int) = flow {
        // The shift count is read on each collection, not when the flow is built.
        emitAll(shiftRepository.getReservedShifts(pageSize, shiftRepository.getShiftCount()))
    }
}
