/*
 * Maps an order list to a list of its ids, keeping the same order; input that is not a List fails
 * the cast.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.model.response.OrderDetail

class OrderIdsMapper : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val items: List<OrderDetail> = input as List<OrderDetail>
        return items.map { it.id }
    }
}
