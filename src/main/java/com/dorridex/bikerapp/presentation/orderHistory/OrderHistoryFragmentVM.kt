/*
 * Shows a biker's order history as paged data and keeps a placeholder page visible until real data
 * arrives. The constructor starts collecting the use case's paging flow. Each emitted page
 * replaces the value in pagingDataState, which the UI reads through orderHistoryList.
 */
package com.dorridex.bikerapp.presentation.orderHistory

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.presentation.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import usecase.GetOrderHistoryUseCase

class OrderHistoryFragmentVM(
    getOrderHistory: GetOrderHistoryUseCase
) : BaseViewModel2() {
    internal val pagingDataState: MutableStateFlow<PagingData<OrderDetail>> =
        MutableStateFlow(
            PagingData.from(
                // Six placeholder entries with ids 0, -1, ..., -5, replaced once the history is collected
                Array(6) { OrderDetail(-1L * it) }.toMutableList()
            )
        )

    /**
     * The initial value is read while the property is being initialized, so subscribers first
     * receive the placeholder page. WhileSubscribed stops sharing when no collector remains.
     */
    val orderHistoryList: StateFlow<PagingData<OrderDetail>> = pagingDataState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        pagingDataState.value
    )

    init {
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, so they survive repeated collection
            // and the UI is not reset on resubscribe.
            getOrderHistory.execute().cachedIn(viewModelScope).collect {
                pagingDataState.value = it
            }
        }
    }
}
