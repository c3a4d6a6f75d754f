/*
 * Checks whether an order has an active ticket and publishes the repository's result through
 * ticketResponse, which SupportBottomSheet observes.
 */
package com.dorridex.bikerapp.presentation.orderflow.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    val prefs: AppPreferences,
    private val bikerRepo: BikerRepository
) : BaseViewModel2() {

    val ticketResponse: MutableLiveData<Resource<BaseResponse<Unit>, Error>> = MutableLiveData()

    fun getTicketsForOrder(orderId: Long?) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly. A null orderId
            // skips the repository and sets null, which matches neither Success nor Failure.
            ticketResponse.value = orderId?.let { bikerRepo.hasActiveTicket(orderId) }
        }
    }
}
