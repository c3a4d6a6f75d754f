/*
 * Counts the orders in a successful order-list resource whose isInrideOffer flag is false; any
 * other input gives zero, never null.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.OrderDetail

class InsideOfferCountMapper : Function<Any?, Int?> {
    override fun apply(input: Any?): Int? {
        val reserveResponse = (input as? Resource.Success<ArrayList<OrderDetail>>)?.data
        var count = 0
        reserveResponse?.let {
            if (it.isNotEmpty()) {
                for (item in it) {
                    // Example: three orders with flags true, false, false give a count of 2.
                    if (!item.isInrideOffer) ++count
                }
            }
        }
        return count
    }
}
