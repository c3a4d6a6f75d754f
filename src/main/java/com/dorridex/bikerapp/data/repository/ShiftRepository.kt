/*
 * Declares shift access: reserved shifts by page or as a paging flow, available shifts overall or
 * filtered by area, reserving and deleting slots, and the area list. Reserve and delete return the
 * raw ResponseBody rather than a parsed model.
 */
package com.dorridex.bikerapp.data.repository

import androidx.paging.PagingData
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.shift.ReservableShiftList
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.data.model.response.shift.ReservedShiftList
import com.dorridex.bikerapp.data.model.response.shift.ShiftAreaList
import com.dorridex.bikerapp.data.repository.base.Repository
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface ShiftRepository : Repository {
    suspend fun getReservedShifts(page: Int, size: Int): Resource<ReservedShiftList, Error>
    suspend fun getAvailableShifts(): Resource<ReservableShiftList, Error>
    /**
     * Slot ids are a String here but a Long in deleteShift.
     */
    suspend fun reserveShift(slotId: String): Resource<ResponseBody, Error>
    suspend fun deleteShift(slotId: Long): Resource<ResponseBody, Error>
    suspend fun getAvailableShiftsFilter(area: Long): Resource<ReservableShiftList, Error>
    suspend fun getShiftAreaList(): Resource<ShiftAreaList, Error>
    /**
     * This overload without arguments gives a paging flow instead of one page.
     */
    fun getReservedShifts(): Flow<PagingData<ReservedShift>>
}
