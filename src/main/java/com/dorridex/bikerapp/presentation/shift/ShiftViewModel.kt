/*
 * Holds the state for the shift screens. It loads reservable shifts and paged reserved shifts from
 * a ShiftRepository that Koin injects lazily, reserves or deletes slots, and publishes each result
 * through its live-data fields. A reservation takes the slot at shiftSelected and slotSelected
 * inside availableShiftList, so that list must be assigned and both indices set before
 * reserveShift runs.
 */
package com.dorridex.bikerapp.presentation.shift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorridex.bikerapp.common.extensions.findDigitFromString
import com.dorridex.bikerapp.common.extensions.findLetterFromString
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.Day
import com.dorridex.bikerapp.data.model.response.shift.Shift
import com.dorridex.bikerapp.data.model.response.shift.ShiftDTO
import com.dorridex.bikerapp.data.model.response.shift.ShiftList
import com.dorridex.bikerapp.data.repository.ShiftRepository
import com.dorridex.bikerapp.presentation.BaseViewModel
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent

class ShiftViewModel : BaseViewModel() {

    /**
     * The repository is resolved only on first access through shiftRepository, not when the
     * ViewModel is built.
     */
    private val repositoryLazy: Lazy<ShiftRepository> =
        KoinJavaComponent.inject(ShiftRepository::class.java)

    private val shiftRepository: ShiftRepository
        get() = repositoryLazy.value

    /**
     * These are indices into shifts and into that shift's slots;
     * setSelectedShiftAndSlotAtFirstPosition resets both to 0.
     */
    var slotSelected: Int = 0
    var shiftSelected: Int = 0

    val availableShiftLiveData = SingleLiveEvent<Resource<ShiftList, Error>>()
    val isLoadingLiveData = SingleLiveEvent<Boolean>()
    val reserveShiftLiveData = SingleLiveEvent<Resource<ResponseBody, Error>>()
    val deleteShiftLiveData = SingleLiveEvent<Resource<ResponseBody, Error>>()
    val isReservableLiveData = MutableLiveData<Boolean>(true)
    var dayList = ArrayList<Day>()

    fun deleteShift(timeSlotId: Long) {
        viewModelScope.launch {
            // Loading is emitted before the repository call, so observers see it ahead of the
            // result.
            deleteShiftLiveData.emit(Resource.Loading)
            val deleteShift = shiftRepository.deleteShift(timeSlotId)
            deleteShiftLiveData.emit(deleteShift)
        }
    }


    fun fetchAcceptedShifts(): Flow<PagingData<ShiftDTO>> {
        // cachedIn keeps the paged data in viewModelScope, so collecting it again reuses loaded
        // pages instead of starting over.
        return shiftRepository.reservedList().cachedIn(viewModelScope)
    }

    fun getReservableShift() {
        viewModelScope.launch {
            // The loading flag is posted as false only after getAvailableShifts returns and its
            // result has been posted.
            isLoadingLiveData.postValue(true)
            val availableShifts = shiftRepository.getAvailableShifts()
            availableShiftLiveData.postValue(availableShifts)
            isLoadingLiveData.postValue(false)
        }
    }

    fun setSelectedShiftAndSlotAtFirstPosition(){
        shiftSelected = 0
        slotSelected = 0
    }

    fun mapShiftToDay(shiftList: List<Shift>): List<Day> {
        // The shared dayList is cleared and refilled in place, and that same instance is returned,
        // so lists returned earlier change too; a null localDate gives the text "null" through
        // toString.
        dayList.clear()
        shiftList.forEach {
            dayList.add(
                Day(
                    name = it.localDate?.findLetterFromString().toString(),
                    date = it.localDate?.findDigitFromString().toString()
                )
            )
        }
        return dayList
    }

    lateinit var availableShiftList: ShiftList

    fun reserveShift() {
        viewModelScope.launch {
            reserveShiftLiveData.emit(Resource.Loading)
            availableShiftLiveData.value?.map { }
            val reserveShiftResponse = shiftRepository.postReserveShift(
                availableShiftList.shifts!![shiftSelected].slots!![slotSelected].id.toString()
            )
            reserveShiftLiveData.emit(reserveShiftResponse)
        }

    }
}
