/*
 * Drives order cancellation: orderDetail must be set before loadReasonItems fetches reasons from
 * the order's cancellation URL into cancelReasonsEvent, whose failures also feed error. Nothing
 * here fills reasonItems from that response. cancelOrder reports Loading, then the repository
 * result for the order id, last known location and first selected reason.
 */
package com.valdetia.bikerapp.presentation.orderflow.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.getAppLocation
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.CancelReasonItem
import com.valdetia.bikerapp.data.model.response.CancelReasonResponse
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.repository.LocationRepository
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.inject

class CancelOrderViewModel : BaseViewModel() {

    private val orderRepository: OrderRepository by inject()

    private val locationRepository: LocationRepository by inject()

    val orderDetail = MutableLiveData<OrderDetail>()

    val cancelReasonsEvent = SingleLiveEvent<Resource<CancelReasonResponse, Error>>()

    val reasonItems = MutableLiveData<ArrayList<CancelReasonItem>>()

    /**
     * Failure events yield their error, while Loading and success yield null, so each new load
     * clears a previously shown error.
     */
    val error: LiveData<Error?> = cancelReasonsEvent.map { (it as? Resource.Failure)?.error }

    val cancelResultEvent = SingleLiveEvent<Resource<BaseResponse<Unit>, Error>>()

    fun getHasReasonItems(): LiveData<Boolean> {
        // A null list counts as empty, giving false.
        return reasonItems.map { !it.isNullOrEmpty() }
    }

    fun loadReasonItems() {
        viewModelScope.launch {
            cancelReasonsEvent.value = Resource.Loading
            val cancelReasonUrl = orderDetail.value?.cancellationReasonUrl

            // A missing order, or a null or blank URL such as "  ", skips the request and reports
            // an Unknown error wrapping a NullPointerException.
            if (orderDetail.value != null && !cancelReasonUrl.isNullOrBlank()) {
                cancelReasonsEvent.value = orderRepository.getReasonItems(cancelReasonUrl)
            } else {
                cancelReasonsEvent.value =
                    Resource.Failure(Error.Unknown(NullPointerException()))
            }
        }
    }

    private fun findSelectedReason(): CancelReasonItem? {
        // Returns the first item marked selected, or null when none is or the list is unset;
        // cancelOrder passes that null on.
        return reasonItems.value?.find { it.isSelected }
    }


    fun cancelOrder() {
        viewModelScope.launch {
            cancelResultEvent.emit(Resource.Loading)
            cancelResultEvent.emit(
                orderRepository.cancelOrder(
                    orderDetail.value?.id,
                    locationRepository.lastLocation.getAppLocation(),
                    findSelectedReason()
                )
            )
        }
    }
}
