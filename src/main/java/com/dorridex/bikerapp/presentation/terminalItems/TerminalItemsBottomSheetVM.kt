/*
 * Loads the items of one terminal in an order and publishes them through terminalItemsResponse.
 * The caller must set order, and usually terminalId, before calling loadItems. loadItems then
 * emits Loading and afterwards whatever resource the repository returns, in a coroutine that ends
 * with the view model.
 */
package com.dorridex.bikerapp.presentation.terminalItems

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.module.architecture.extensions.emit
import com.valdetia.module.architecture.extensions.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TerminalItemsBottomSheetVM @Inject constructor(
    val prefs: AppPreferences,
    private val orderRepository: OrderRepository,
) :
    BaseViewModel2() {

    /**
     * This is lateinit, so getOrderStatus and loadItems throw if they run before it is assigned.
     */
    lateinit var order: OrderDetail
    /**
     * If terminalId is never set, the request goes out with 0.
     */
    var terminalId: Long = 0
    val terminalItemsResponse = MutableLiveData<Resource<TerminalItemsHelper, Error>>()

    /**
     * A null status becomes the text "Unknown".
     */
    fun getOrderStatus() = order.map { it.status?.name ?: "Unknown" }

    fun loadItems() {
        viewModelScope.launch {
            // Loading goes out before the request so observers can show progress; every call emits
            // both values again.
            terminalItemsResponse.emit(Resource.Loading)
            val resource = orderRepository.getOrderItems(orderId = order.id, terminalId = terminalId)
            terminalItemsResponse.emit(resource)
        }
    }

}
