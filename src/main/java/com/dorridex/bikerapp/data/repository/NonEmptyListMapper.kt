/*
 * Maps an order list to a Boolean: true only when it has at least one item. Both null and empty
 * input give false.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.model.response.OrderDetail

class NonEmptyListMapper : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val list: java.util.ArrayList<OrderDetail>? = if (input == null) null else
            input as java.util.ArrayList<OrderDetail>
        return if ((list?.size ?: 0) > 0) true else false
    }
}
