/*
 * ViewModel for the shift screen. It loads reservable shifts for the current shift area and
 * publishes Loading and then the result as one-shot events. A calendar day list is rebuilt
 * whenever that result or the selected calendar index changes. Reserving and deleting a slot each
 * publish Loading before the repository result, and reserved shifts come as a paged flow.
 */
package com.dorridex.bikerapp.presentation.shift

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.github.musichin.reactivelivedata.combineLatestWith
import com.dorridex.bikerapp.common.extensions.findDigitFromString
import com.dorridex.bikerapp.common.extensions.findLetterFromString
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.Day
import com.dorridex.bikerapp.data.model.response.shift.ReservableShiftList
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.data.model.response.shift.ShiftArea
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.data.repository.ShiftRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class ShiftFragmentVM(
    val prefs: AppPreferences,
    private val shiftRepository: ShiftRepository, private val bikerRepo: BikerRepository
) : BaseViewModel2() {
    /**
     * Backing event for the chosen area; its current value decides which query getReservableShift
     * runs.
     */
    private val shiftAreaLiveData = SingleLiveEvent<ShiftArea?>()
    val shiftArea: SingleLiveEvent<ShiftArea?>
        get() = shiftAreaLiveData

    /**
     * Carries Loading, then the repository result; dayList and getSlotPosition both read from it.
     */
    val availableShiftLiveData = SingleLiveEvent<Resource<ReservableShiftList, Error>>()
    val reserveShiftLiveData = SingleLiveEvent<Resource<ResponseBody, Error>>()
    val deleteShiftLiveData = SingleLiveEvent<Resource<ResponseBody, Error>>()
    val isReservableLiveData = MutableLiveData(true)

    /**
     * Selected calendar position; each change rebuilds dayList from the latest shift result.
     */
    val calendarIndex = MutableLiveData(0)
    var dayList: LiveData<ArrayList<Day>>
    var reserveSlot: ReservableSlot? = null

    init {
        fetchBikerBalance()
        // Pairs the latest shift result with the calendar index; every change in either runs
        // DayListMapper, and switchMap moves observers to the LiveData it returns.
        dayList = availableShiftLiveData.combineLatestWith(calendarIndex).switchMap(
            DayListMapper()::apply
        )
    }
    /**
     * Reads only a Success result. An index outside the day list falls back to day 0, so with 3
     * days an index of 5 gives the first day's slots; no result or no day gives an empty list.
     */
    fun getSlotPosition(calendarSelectedIndex: Int) : ArrayList<ReservableSlot>{
        val index :Int
        val slotList = availableShiftLiveData.value?.let { (it as? Resource.Success)?.data?.reservableShifts }
        index = calendarSelectedIndex.takeIf { i -> slotList != null && i in slotList.indices } ?: 0

        return slotList?.getOrNull(index)?.reservableSlots?.let { it } ?: arrayListOf()
    }
    /**
     * Loading is published before the call so the screen can show progress; the slot id goes to
     * the repository as text.
     */
    fun reserveShift(reservableSlot: ReservableSlot) {
        viewModelScope.launch() {
            reserveShiftLiveData.emit(Resource.Loading)
            reserveShiftLiveData.emit(shiftRepository.reserveShift(reservableSlot.id.toString()))
        }
    }
    /**
     * Started from init; the balance result is not kept by this class.
     */
    private fun fetchBikerBalance() = viewModelScope.launch {
        bikerRepo.getBikerBalance()
    }
    /**
     * Same Loading-then-result sequence as reserveShift, keyed by the time slot id.
     */
    fun deleteShift(timeSlotId: Long) {
        viewModelScope.launch() {
            deleteShiftLiveData.emit(Resource.Loading)
            val response = shiftRepository.deleteShift(timeSlotId)
            deleteShiftLiveData.emit(response)
        }
    }
    fun getReservableShift() {
        viewModelScope.launch {
            availableShiftLiveData.emit(Resource.Loading)
            val shiftAreaId = shiftAreaLiveData.value?.id
            // Without an area, or with area id -1, the unfiltered shifts are loaded
            val response = when {
                shiftAreaId == null || shiftAreaId == -1L -> shiftRepository.getAvailableShifts()
                else -> shiftRepository.getAvailableShiftsFilter(shiftAreaId)
            }
            // Each slot gets its day's originalDate and localDate, so a slot keeps its date once
            // taken out of the day list; this runs before posting so observers see the filled
            // slots.
            if (response is Resource.Success){
                response.data?.reservableShifts?.forEach {
                    it?.reservableSlots?.forEach { subShift ->
                        subShift?.originalDate = it.originalDate
                        subShift?.localDate = it.localDate
                    }

                }
            }
            availableShiftLiveData.postValue(response)
        }
    }

    /**
     * Each read builds a new flow from the repository, cached in viewModelScope.
     */
    val reservedShifts:Flow<PagingData<ReservedShift>>
        get() =  shiftRepository.getReservedShifts().cachedIn(viewModelScope)

    /**
     * Turns a shift result and calendar index into the day list shown in the calendar.
     */
    internal class DayListMapper :
        Function<Pair<Resource<ReservableShiftList, Error>, Int>, LiveData<ArrayList<Day>>> {
        override fun apply(response: Pair<Resource<ReservableShiftList, Error>, Int>): LiveData<ArrayList<Day>> {
            return liveData {
                val days = ArrayList<Day>()
                // Days are built only for a Success that reports isSuccess and holds at least one
                // shift; otherwise the returned LiveData never emits.
                if (response?.first is Resource.Success && (response?.first as? Resource.Success)?.isSuccess() == true && ((response.first as? Resource.Success)?.data?.reservableShifts?.size ?: 0) > 0) {
                    (response.first as? Resource.Success)?.data?.reservableShifts?.forEach { shift ->
                        Day(null, null).apply {
                            // Name takes the letters and date the digits of localDate; a null
                            // localDate becomes the text "null".
                            name = shift.localDate?.let { it.findLetterFromString() }.toString()
                            date = shift.localDate?.let { it.findDigitFromString() }.toString()
                        }.also { day ->
                            days.add(day)
                        }
                    }
                    // Select the day at the calendar index, or the first day when it is out of range
                    if (response.second >= 0 && response.second < days.size)
                        // The size check above guarantees days[0] exists, so with 5 days an index
                        // of 7 selects the first day.
                        days[response.second].selected = true
                    else
                        days[0].selected = true
                    emit(days)
                }
            }
        }
    }
}
