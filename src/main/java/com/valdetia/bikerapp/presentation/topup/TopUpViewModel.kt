/*
 * Fetches the biker's current balance from the repository and publishes the Resource result in
 * balanceLiveData, which the top-up fragment observes.
 */
package com.valdetia.bikerapp.presentation.topup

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

class TopUpViewModel : BaseViewModel(){
    val balanceLiveData = MutableLiveData<Resource<CurrentBalance, Error>>()

    private val repository : BikerRepository by inject()

    fun updateBikerBalance(): Job =
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed. The
            // launch is cancelled when the view model is cleared.
            balanceLiveData.value = repository.getBikerBalance()
        }
}
