/*
 * Holds the balance LiveData and fills it from the repository in a coroutine tied to the view
 * model's lifetime.
 */
package com.valdetia.bikerapp.presentation.dashboard.credit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.CurrentBalance
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.inject

class CreditBottomSheetVm : BaseViewModel() {

    private val repository: BikerRepository by inject()

    val balance = MutableLiveData<Resource<CurrentBalance, Error>>()

    /**
     * viewModelScope runs on the main dispatcher and is cancelled when the view model is cleared,
     * so setting value directly is allowed; the returned Job lets callers cancel or await it.
     */
    fun updateBikerBalance(): Job = viewModelScope.launch {
        balance.value = repository.getBikerBalance()
    }
}
