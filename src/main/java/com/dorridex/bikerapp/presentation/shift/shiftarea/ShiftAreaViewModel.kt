/*
 * Loads the shift areas from the repository and holds the sheet's state: the load result, the list
 * shown, and the area last clicked.
 */
package com.dorridex.bikerapp.presentation.shift.shiftarea

import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.shift.ShiftArea
import com.dorridex.bikerapp.data.model.response.shift.ShiftAreaList
import com.dorridex.bikerapp.data.repository.ShiftRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ShiftAreaViewModel @Inject constructor(
    private val shiftRepository: ShiftRepository
) : BaseViewModel2(){

    /**
     * Stays null until a row is clicked; submit sends nothing back while it is null.
     */
    var selectedShiftArea: ShiftArea? = null

    val shiftAreaLiveData =
        SingleLiveEvent<Resource<ShiftAreaList, Error>>()

    /**
     * Filled by the sheet after it adds the all-areas entry, not by this class.
     */
    val shiftList =
        SingleLiveEvent<ArrayList<ShiftArea>>()

    fun getShiftAreaList() {
        viewModelScope.launch {
            // Loading goes out before the repository call, so the sheet shows its loading state
            // while the call runs.
            shiftAreaLiveData.emit(Resource.Loading)
            shiftAreaLiveData.postValue(shiftRepository.getShiftAreaList())
        }
    }

}
