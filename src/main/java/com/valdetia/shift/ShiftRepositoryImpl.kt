/*
 * Implements ShiftRepository by sending shift queries and actions to the remote source and keeping
 * a cache counter in the local source, mapping network responses to domain models with the
 * mappers. Reserved shifts are offered two ways: as a paged Flow built on GeneralPagingSource, or
 * as one limit/offset list. Both ways skip entries the mapper returns null for and treat missing
 * response data as an empty list. Every OfferId variant is turned into the string form the remote
 * calls take.
 */
package com.valdetia.shift

import androidx.paging.PagingData
import availableshift.AvailableShiftMapper
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PagingResultMapper
import com.valdetia.shift.source.ShiftLocalDataSource
import com.valdetia.shift.source.ShiftRemoteDataSource
import kotlinx.coroutines.flow.Flow
import offer.OfferId
import reservedshift.ReservedShiftMapper
import reservedshiftmodel.ActiveReservedShift
import shiftarea.ShiftAreaMapper

internal class ShiftRepositoryImpl(
    private val remoteSource: ShiftRemoteDataSource,
    private val localDataSource: ShiftLocalDataSource,
) : ShiftRepository {

    /**
     * Reads and increments of the counter go straight to the local DataStore-backed source.
     */
    override suspend fun getCacheCounter(): Int {
        return localDataSource.getCacheCounter()
    }

    override suspend fun getShiftAreaList(): List<ShiftArea> =
        remoteSource.getShiftAreaList().data.map { ShiftAreaMapper.toDomain(it) }

    /**
     * Paging starts from key 0, and the page argument is handed to createFlow. Each load maps one
     * remote response, so a response with null data yields an empty page rather than an error.
     */
    override fun getReservedShiftList(
        page: Int,
        cashCounter: Int,
    ): Flow<PagingData<ActiveReservedShift>> {
        return GeneralPagingSource<ActiveReservedShift>(
            initialKey = 0,
            loadKey = { pageKey, pageSize ->
                remoteSource.getReservedShifts(pageKey, pageSize, cashCounter)
                    .let { response ->
                        PagingResultMapper.toPagingResult(
                            data = response.data?.mapNotNull { ReservedShiftMapper.toDomain(it) } ?: emptyList(),
                        )
                    }
            },
        ).createFlow(page).flow
    }

    override suspend fun increaseCacheCounter() {
        return localDataSource.increaseCacheCounter()
    }

    override suspend fun getAvailableShiftsFilter(
        filterId: Long?,
        pageSize: Int,
    ): List<AvailableShift> {
        return remoteSource.getAvailableShifts(
            limit = pageSize,
            filterId = filterId,
        ).data.map { AvailableShiftMapper.toDomain(it) }
    }

    /**
     * Both variants pass through a string before toLong, so ShiftIdNumber 42 becomes "42" and then
     * 42L, while a non-numeric ShiftIdString throws NumberFormatException before any remote call.
     */
    override suspend fun cancelShift(offerId: OfferId) {
        remoteSource.cancelShift(
            offerId = when (offerId) {
                is OfferId.ShiftIdString -> offerId.value
                is OfferId.ShiftIdNumber -> offerId.value.toString()
            }.toLong(),
        )
    }

    /**
     * Unlike cancelShift, the id is sent as a string without being parsed.
     */
    override suspend fun reserveShift(offerId: OfferId) {
        remoteSource.reserveShift(offerId = when (offerId) {
            is OfferId.ShiftIdString -> offerId.value
            is OfferId.ShiftIdNumber -> offerId.value.toString()
        })
    }

    /**
     * Makes one remote request with no paging wrapper.
     */
    override suspend fun getActiveReservedShiftList(
        limit: Int,
        offset: Int,
        serviceId: Int,
    ): List<ActiveReservedShift> {
        return remoteSource.getReservedShifts(
            limit = limit,
            offset = offset,
            serviceId = serviceId,
        ).data?.mapNotNull { ReservedShiftMapper.toDomain(it) } ?: emptyList()
    }
}
