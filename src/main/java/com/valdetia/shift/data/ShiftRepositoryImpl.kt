/*
 * Implements the shift repository mostly by forwarding calls to ShiftApi and mapping the DTOs it
 * returns to domain models. The local data source holds only a cache counter. refreshShifts
 * increments that counter and getShiftCount reads it. The query methods take a cacheCounter
 * argument and forward it to the API unchanged.
 */
package com.valdetia.shift.data

import javax.inject.Inject

import androidx.paging.PagingData
import app.model3.Id
import app.shift.dto.ReservedShiftDto
import app.shift.dto.toReservedShift
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import com.valdetia.shift.data.source.ShiftApi
import com.valdetia.shift.data.source.ShiftLocalDataSource
import com.valdetia.shift.domain.ShiftRepository
import kotlinx.coroutines.flow.Flow
import shift.available.dto.AvailableShiftDto
import shift.available.dto.toAvailableShiftModel
import shift.dto.ShiftAreaDto
import shift.dto.toDomain
import shifts.ReservedShift

class ShiftRepositoryImpl @Inject constructor(
    private val remoteSource: ShiftApi,
    private val localDataSource: ShiftLocalDataSource
) : ShiftRepository {

    /**
     * The load callback captures cacheCounter, so every page loaded by the returned flow uses the
     * same value; a different counter needs a new call. A null content field becomes an empty
     * page.
     */
    override fun getReservedShifts(pageSize: Int, cacheCounter: Int): Flow<PagingData<ReservedShift>> {
        // Loads one page from the remote source; entries that cannot be mapped are skipped.
        val callback: suspend (page: Int, size: Int) -> PageResult<ReservedShift> =
            { page: Int, size: Int ->
                val list: List<ReservedShift> = remoteSource
                    .getReservedShifts(page, size, cacheCounter, null)
                    .content
                    ?.mapNotNull { reservedGetModel: ReservedShiftDto ->
                        reservedGetModel.toReservedShift()
                    }.orEmpty()
                PageResult.create(list)
            }
        return GeneralPagingSource(0, callback)
            .newPager(pageSize = pageSize).flow
    }

    override suspend fun getShifts() =
        this.remoteSource.getShiftArea().area.map { shiftAreaDto: ShiftAreaDto ->
            shiftAreaDto.toDomain()
        }

    /**
     * cancelReservation receives id.value converted with toLong, whereas reserveShift below passes
     * id.value unchanged.
     */
    override suspend fun cancelShift(id: Id) {
        this.remoteSource.cancelReservation(id.value.toLong())
    }

    override suspend fun reserveShift(id: Id) {
        this.remoteSource.reserveShift(id.value)
    }

    /**
     * Makes no API call; it only increments the local counter, so fresh data depends on later
     * queries being passed the new counter.
     */
    override suspend fun refreshShifts() {
        this.localDataSource.increaseCacheCounter()
    }

    /**
     * Reuses the reserved-shifts endpoint: startIndex goes in the page position, count in the size
     * position, and seed where getReservedShifts passes cacheCounter. Null content gives an empty
     * list, and entries that cannot be mapped are dropped.
     */
    override suspend fun getRandomShifts(startIndex: Int, count: Int, seed: Int): List<ReservedShift> =
        this.remoteSource
            .getReservedShifts(startIndex, count, seed, null)
            .content
            ?.mapNotNull { reservedGetModel: ReservedShiftDto ->
                reservedGetModel.toReservedShift()
            }
            .orEmpty()

    /**
     * Unlike the reserved queries, availableShiftList is mapped without null handling. Every entry
     * goes through toAvailableShiftModel, and startDate, which may be null, is forwarded
     * unchanged.
     */
    override suspend fun getAvailableShifts(
        startDate: Long?,
        cacheCounter: Int
    ) =
        this.remoteSource
            .getAvailableShiftDetails(cacheCounter, startDate)
            .availableShiftList
            .map { shiftList: AvailableShiftDto -> shiftList.toAvailableShiftModel() }

    /**
     * Returns the local cache counter, not a number of shifts fetched from the API.
     */
    override suspend fun getShiftCount(): Int =
        this.localDataSource.getCacheCounter()
}
