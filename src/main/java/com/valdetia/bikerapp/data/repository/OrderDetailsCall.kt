/*
 * Fetches several orders in one request, with ids [5, 9] sent as "5,9". Each result then has its
 * terminals sorted, and return orders get a return copy of their first terminal appended. The list
 * ends ordered by creation time.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.util.DateFormatter
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.network.api.ApiDispatcher

suspend fun ApiDispatcher.orderDetailsCall(orderIds: List<Long>) =
        (orderIds.joinToString(",").let {
            orderApi.getOngoingOrders(it)
        } as ArrayList<OrderDetail>).apply {
            onEach {
                it.sortTerminals()
                // The emptiness check keeps terminals[0] from failing.
                if (it.isReturn && !it.terminals.isNullOrEmpty()) {
                    it.terminals.add(it.terminals[0].returnClone())
                }
            }
            if (count() > 1) {
                // Dates that cannot be parsed sort as 0L, which puts those orders first.
                sortBy { DateFormatter.parse(it.createdAt)?.time ?: 0L }
            }
        }
