/*
 * Holds the order and order id handed over by the fragment, fetches that order's items from the
 * repository in viewModelScope, and publishes the outcome through itemsLiveData. order is
 * lateinit, so it must be assigned before loadItems or orderStatus is read.
 */
package com.valdetia.bikerapp.presentation.terminalItems

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.data.model.response.TerminalItemsHelper
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.map
import kotlinx.coroutines.launch
import org.koin.core.inject

class TerminalItemsFragmentVM : BaseViewModel() {

    lateinit var order: OrderDetail
    var orderId: Long = 0L

    private val repository: OrderRepository by inject()

    val itemsLiveData = MutableLiveData<TerminalItemsHelper>()

    val orderStatus: String
        get() = order.map { it.status?.name ?: "Unknown" }

    fun loadItems() {
        // Each call starts its own coroutine. Overlapping calls each set the value, and the last
        // one to finish is what observers keep.
        viewModelScope.launch {
            // A success result posts its items. Any other result posts null, shown as the empty state.
            when (val result = repository.getOrderItems(order.id, orderId)) {
                is Resource.Success -> result.data.also { itemsLiveData.value = it }
                else -> { itemsLiveData.value = null }
            }
        }
    }
}
