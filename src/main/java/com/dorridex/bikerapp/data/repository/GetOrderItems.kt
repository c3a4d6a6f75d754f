/*
 * Fetches a terminal's items for an order through the order API, sending the order and terminal
 * ids as a keyed map.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper

import java.util.HashMap

suspend fun getOrderItems(
    orderRepository: OrderRepositoryImpl,
    orderId: Long,
    terminalId: Long
): TerminalItemsHelper{
    return orderRepository.orderApi.getTerminalItems(HashMap<String,Long>()
        .also {
            it["orderId"] = orderId
            it["terminalId"] = terminalId
        })
}
