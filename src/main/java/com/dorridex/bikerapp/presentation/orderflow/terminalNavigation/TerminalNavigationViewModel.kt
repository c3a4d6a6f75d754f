/*
 * Reads the currently selected order from the repository once, at construction, and exposes it
 * with its filtered terminals for the bottom sheet.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalNavigation

import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.getFilterValid
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import javax.inject.Inject

class TerminalNavigationViewModel @Inject constructor(private val orderRepository: OrderRepository): BaseViewModel2() {
    val order: OrderDetail? = orderRepository.orderFromOrders(orderRepository.selectedOrderId)
    /**
     * Null when there is no order or it has no terminals; later changes to the selected order are
     * not picked up.
     */
    val terminals: List<Terminal>? = order?.terminals?.getFilterValid()
}
