package com.valdetia.shift.data

import androidx.paging.PagingData
import app.model3.Id
import app.shift.dto.ReservedGetModel
import app.shift.dto.toReservedShift
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import com.valdetia.shift.data.source.ShiftApi
import com.valdetia.shift.data.source.ShiftLocalDataSource
import com.valdetia.shift.domain.ShiftRepository
import kotlinx.coroutines.flow.Flow
import shift.available.dto.AvailableShiftMappers
import shift.available.dto.ShiftList
import shift.dto.ShiftAreaDto
import shift.dto.ShiftAreaMapper
import shift.model.Shift

class ShiftRepositoryImpl(
    private val remoteSource: ShiftApi,
    private val localDataSource: ShiftLocalDataSource
) : ShiftRepository {

    /**
     * A null page content gives an empty page. Skipped entries can make a page shorter than the
     * requested size.
     */
    override fun getReservedShiftList(pageSize: Int, cashCounter: Int): Flow<PagingData<Shift>> {
        // Loads one page from the remote source; entries that cannot be mapped are skipped.
        val callback: suspend (page: Int, size: Int) -> PageResult<Shift> =
            { page: Int, size: Int ->
                val list: List<Shift> = remoteSource
                    .getReservedShifts(
                        page = page,
                        size = size,
                        cacheCounter = cashCounter
                    )
                    .content
                    ?.mapNotNull { reservedGetModel: ReservedGetModel ->
                        reservedGetModel.toReservedShift()
                    }.orEmpty()
                PageResult.create(list)
            }
        // Pages are numbered from 0.
        return GeneralPagingSource(0, callback)
            .newPager(pageSize = pageSize).flow
    }

    override suspend fun getShiftAreaList() =
        this.remoteSource.getShiftArea().areas.map { shiftAreaDto: ShiftAreaDto ->
            ShiftAreaMapper.toDomain(shiftAreaDto)
        }

    override suspend fun cancelShift(shiftId: Id) {
        this.remoteSource.cancelReservation(shiftId.value.toLong())
    }

    override suspend fun cancelShiftByCode(shiftCode: Id) {
        this.remoteSource.reserveShift(shiftCode.value)
    }

    override suspend fun clearLocalShifts() {
        // Nothing is deleted. Only the cache counter is raised, and reserved-shift requests are
        // sent with a cacheCounter value.
        this.localDataSource.increaseCacheCounter()
    }

    /**
     * Without paging: a null content gives an empty list, and unmappable entries are dropped.
     */
    override suspend fun getActiveReservedShiftList(page: Int, size: Int, cashCounter: Int): List<Shift> =
        this.remoteSource
            .getReservedShifts(
                page = page,
                size = size,
                cacheCounter = cashCounter
            )
            .content
            ?.mapNotNull { reservedGetModel: ReservedGetModel ->
                reservedGetModel.toReservedShift()
            }
            .orEmpty()

    override suspend fun getAvailableShiftsFilter(
        date: Long?,
        id: Int
    ) =
        this.remoteSource
            .getAvailableShiftDetails(
                id = id,
                from = date
            )
            .shifts
            .map { shiftList: ShiftList -> AvailableShiftMappers.toAvailableShiftModel(shiftList) }

    /**
     * Only reads the current counter and never changes it.
     */
    override suspend fun refreshLocalShifts(): Long =
        this.localDataSource.getCacheCounter()
}
