/*
 * Keeps only the in-ride offer orders from a Resource.Success list. Any other resource state, or
 * null data, gives an empty list.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.OrderDetail

/**
 * Declared as Function<Any?, Any?> so it can serve as a LiveData-style mapping function. The
 * return value is always a List<OrderDetail>.
 */
class InrideOfferFilter : Function<Any?, Any?> {
    override fun apply(input: Any?): Any {
        val items: ArrayList<OrderDetail>? = if (input is Resource.Success<*>
        ) {
            input.data as ArrayList<OrderDetail>?
        } else {
            return emptyList<OrderDetail>()
        }
        return items?.filter { it.isInrideOffer } ?: emptyList<OrderDetail>()
    }
}
