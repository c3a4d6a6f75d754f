/*
 * Looks up whether an order has an active support ticket inside viewModelScope. It publishes the
 * repository's Resource through resultLiveData for SupportBottomSheet to observe.
 */
package com.valdetia.bikerapp.presentation.orderflow.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.core.inject

class SupportViewModel : BaseViewModel() {

    private val repository: BikerRepository by inject()
    val resultLiveData = MutableLiveData<Resource<BaseResponse<Unit>, Error>>()

    fun fetchActiveTicket(orderId: Long?) {
        viewModelScope.launch {
            // A null orderId skips the repository and publishes null, which neither branch of the
            // sheet's observer matches.
            resultLiveData.value = orderId?.let { repository.hasActiveTicket(it) }
        }
    }
}
