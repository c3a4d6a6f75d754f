/*
 * Holds the state of the balance request as LiveData and fetches the balance from the biker
 * repository inside viewModelScope. Each call publishes Loading first, and the repository result
 * then replaces it. The coroutine is cancelled when the ViewModel is cleared.
 */
package com.dorridex.bikerapp.presentation.dashboard.credit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreditBottomSheetVm
@Inject
constructor(val prefs: AppPreferences, private val bikerRepo: BikerRepository) :
    BaseViewModel2() {

    // Observers see Loading, followed by Success or Failure.
    val balanceResponse = MutableLiveData<Resource<CurrentBalance, Error>>()

    fun updateBikerBalance() =
        viewModelScope.launch {
            // Loading is published before the suspending request, so the sheet can show its
            // loading state.
            balanceResponse.emit(Resource.Loading)
            balanceResponse.value = bikerRepo.getBikerBalance()
        }
}
