/*
 * Requests the items of one order at one terminal by sending both ids in a map keyed "orderId" and
 * "terminalId".
 */
package com.valdetia.bikerapp.data.repository

import com.dorridex.bikerapp.data.network.api.ApiDispatcher

suspend fun ApiDispatcher.orderItemsCall(orderId: Long, terminalId: Long) =
        hashMapOf<String, Any>().run {
            put("orderId", orderId)
            put("terminalId", terminalId)

            orderApi.getTerminalItems(this)
        }
