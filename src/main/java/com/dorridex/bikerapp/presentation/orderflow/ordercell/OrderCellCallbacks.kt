package com.dorridex.bikerapp.presentation.orderflow.ordercell

import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal

/**
 * What an OrderCell asks its host to do for the order it shows. Each action does nothing unless
 * the host overrides it, so a cell without a host ignores taps.
 */
interface OrderCellCallbacks {
    fun toggleViewState(orderDetail: OrderDetail) {}
    fun onTerminalClick(orderDetail: OrderDetail, terminal: Terminal) {}
    fun callSelectedTerminal(orderDetail: OrderDetail, terminal: Terminal) {}
    fun openNavigationBottomSheet(orderDetail: OrderDetail) {}
    fun popupByHelpButton(orderDetail: OrderDetail) {}
    fun showTerminalMerchandiseBottomSheet(orderDetail: OrderDetail) {}
    fun onSubmitAction(orderDetail: OrderDetail) {}
    fun onSupportClick(orderDetail: OrderDetail) {}
    fun openMerchandiseInvoiceLink(orderDetail: OrderDetail) {}
    fun openMerchandiseInfo(orderDetail: OrderDetail, terminalId: Long) {}
    fun continueRide(orderDetail: OrderDetail) {}
    fun refreshOrder(orderDetail: OrderDetail, fromRefresh: Boolean) {}
    fun showTerminalItems(orderDetail: OrderDetail) {}
}
