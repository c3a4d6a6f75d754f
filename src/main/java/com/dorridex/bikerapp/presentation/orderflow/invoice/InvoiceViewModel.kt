/*
 * Loads the invoice items for the order placed in the order LiveData and publishes the result
 * through response, from which error is derived. The screen must set order before calling
 * loadItems. It also answers in-ride order questions by reading the repository's current LiveData
 * values.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.InvoiceItemsResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import resources.StringResourceProvider
import kotlinx.coroutines.launch

class InvoiceViewModel(
    val prefs: AppPreferences,
    private val orderRepository: OrderRepository,
    private val stringResourceProvider: StringResourceProvider
) : BaseViewModel2() {
    val order = MutableLiveData<OrderDetail>()
    val startFromOrderFlow = MutableLiveData(false)
    val response = MutableLiveData<Resource<InvoiceItemsResponse?, Error>>()

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun loadItems() {
        viewModelScope.launch {
            // Loading is emitted first so observers can show progress until it is replaced by the
            // repository result or a Failure.
            response.value = Resource.Loading
            // An id of 0 counts as missing: a null order or an order with id 0 skips the
            // repository and yields Failure(Error.Unknown) wrapping a NullPointerException.
            if (order.value != null && order.value?.id != 0.toLong()) {
                response.value = orderRepository.getInvoiceItems(order.value?.id!!)
            } else {
                response.value = Resource.Failure(Error.Unknown(NullPointerException(), stringResourceProvider))
            }
        }
    }

    fun cleanUp() {
        orderRepository.cleanUpOrder(order.value?.id)
    }

    /**
     * Emits the failure for Failure states and null for all others, so a later Loading or success
     * clears a shown error.
     */
    val error = response.map { (it as? Resource.Failure)?.failure }

    /**
     * Checks that inRideOrders is non-empty but returns the first entry of inRideOrderIds; gives
     * null when inRideOrders is null or empty.
     */
    fun getInRideOrderId(): Long? =
        if (orderRepository.inRideOrders.value != null && (orderRepository.inRideOrders.value?.size ?: 0) > 0) orderRepository.inRideOrderIds.value?.get(0) else null

    /**
     * Read fresh on each access from the repository's current value, so it is not observable.
     */
    val hasInRideOrder: Boolean
        get() = orderRepository.inRideOrders.value.isNullOrEmpty().not()
}
