/*
 * Loads the items of one order at one terminal through the order repository and publishes them in
 * LiveData for a screen to observe. Callers must set order and terminalId before calling loadItems
 * or reading orderStatus, because reading the lateinit order earlier throws.
 */
package com.dorridex.bikerapp.presentation.terminalItems

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel
import com.valdetia.module.architecture.extensions.map
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class TerminalItemsFragmentVM : BaseViewModel() {

    lateinit var order: OrderDetail
    var terminalId: Long = 0

    val orderStatus: String
        get() = order.map { it.status?.name ?: "Unknown" }

    /**
     * Resolved from Koin's global container on first use, so the lookup happens at the first
     * loadItems call rather than at construction.
     */
    private val orderRepository: OrderRepository by lazy { KoinJavaComponent.getKoin().get() }

    val terminalItems = MutableLiveData<TerminalItemsHelper>()

    fun loadItems() {
        // Each call starts its own coroutine, cancelled when the view model is cleared, so
        // overlapping calls post results in the order they finish.
        viewModelScope.launch {
            // A Success result posts its items; any other outcome posts null, which the screen
            // shows as its empty state.
            when (val result = orderRepository.getOrderItems(order.id, terminalId)) {
                is Resource.Success -> {
                    // viewModelScope runs on the main dispatcher, so value can be set directly
                    // instead of through postValue.
                    terminalItems.value = result.data
                }
                else -> {
                    terminalItems.value = null
                }
            }
        }
    }
}
