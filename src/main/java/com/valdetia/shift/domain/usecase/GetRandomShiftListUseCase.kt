/*
 * Asks the repository for ten random shifts, starting at index zero.
 */
package com.valdetia.shift.domain.usecase

import javax.inject.Inject

import kotlin.random.Random
import com.valdetia.shift.domain.ShiftRepository

class GetRandomShiftListUseCase @Inject constructor(private val shiftRepository: ShiftRepository) {

    suspend fun getRandomShifts() = shiftRepository.getRandomShifts(
        startIndex = 0,
        count = 10,
        seed = (0..100000).random(Random)
    )
}
