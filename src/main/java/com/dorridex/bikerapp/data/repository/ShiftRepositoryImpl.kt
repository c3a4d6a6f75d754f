/*
 * Fetches and changes bike shifts by wrapping each CapacityApi call in ApiDispatcher.suspend,
 * which returns a Resource holding either the response or an Error. Reads of reserved, available
 * and area-filtered shifts send the shift cache counter from prefs, or 0 when it holds no value.
 * Reserve and delete pass prefs.changeShiftCounter to updateCacheCounter after their call.
 * Reserved shifts are also offered as a paged Flow built on the page-level read.
 */
package com.dorridex.bikerapp.data.repository

import androidx.paging.PagingData
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.shift.ReservableShiftList
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.data.model.response.shift.ReservedShiftList
import com.dorridex.bikerapp.data.model.response.shift.ShiftAreaList
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.CapacityApi
import com.dorridex.bikerapp.data.repository.base.GeneralPagingSource
import com.dorridex.bikerapp.data.repository.base.updateCacheCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class ShiftRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val capacityApi: CapacityApi,
    internal val prefs: AppPreferences
) : ShiftRepository, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Deleting changes reserved and available shifts, so the counter hook runs here as it does in
     * reserveShift.
     */
    override suspend fun deleteShift(slotId: Long): Resource<ResponseBody, Error> =
        apiDispatcher
            .suspend({ capacityApi.deleteShift(slotId) })
            .updateCacheCounter { prefs.changeShiftCounter() }

    override suspend fun getReservedShifts(
        page: Int,
        size: Int
    ): Resource<ReservedShiftList, Error> =
        apiDispatcher.suspend({
            capacityApi.getReservedShift(
                page,
                size,
                prefs.shiftCacheCounter.value ?: 0
            )
        })

    override suspend fun reserveShift(slotId: String): Resource<ResponseBody, Error> =
        apiDispatcher
            .suspend({ capacityApi.reserveShift(slotId) })
            .updateCacheCounter { prefs.changeShiftCounter() }

    /**
     * Paging starts at page 0 with 20 items per page. Each page load calls the suspend overload
     * and maps its Resource to the list's content, which may be null.
     */
    override fun getReservedShifts(): Flow<PagingData<ReservedShift>> =
        GeneralPagingSource(0) { page, count -> getReservedShifts(page, count).map { it?.content } }
            .toPager(RESERVE_SHIFT_PAGE_SIZE)
            .flow

    override suspend fun getAvailableShifts(): Resource<ReservableShiftList, Error> =
        apiDispatcher.suspend({ capacityApi.getAvailableShifts(
            prefs.shiftCacheCounter.value ?: 0
        ) })

    override suspend fun getAvailableShiftsFilter(area: Long): Resource<ReservableShiftList, Error> =
        apiDispatcher.suspend({ capacityApi.getAvailableShiftsFilter(
            area,
            prefs.shiftCacheCounter.value ?: 0
        ) })

    /**
     * Unlike the shift reads, this call sends no cache counter.
     */
    override suspend fun getShiftAreaList(): Resource<ShiftAreaList, Error> =
        apiDispatcher.suspend({ capacityApi.getShiftAreaList() })

    companion object {
        const val RESERVE_SHIFT_PAGE_SIZE = 20
    }
}
