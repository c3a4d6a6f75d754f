package com.valdetia.shift.domain

import androidx.paging.PagingData
import app.model3.Id
import kotlinx.coroutines.flow.Flow
import shifts.AvailableShift
import shifts.ReservedShift
import shifts.ShiftArea

/**
 * Shift offers from the shift API. Reserved-shift requests carry the stored cache counter, which
 * [refreshShifts] raises so that the server sends fresh lists.
 */
interface ShiftRepository {

    fun getReservedShifts(pageSize: Int, cacheCounter: Int): Flow<PagingData<ReservedShift>>

    suspend fun getShifts(): List<ShiftArea>

    suspend fun cancelShift(id: Id)

    suspend fun reserveShift(id: Id)

    suspend fun refreshShifts()

    suspend fun getRandomShifts(startIndex: Int, count: Int, seed: Int): List<ReservedShift>

    suspend fun getAvailableShifts(startDate: Long?, cacheCounter: Int): List<AvailableShift>

    suspend fun getShiftCount(): Int
}
