/*
 * Sums ridePrice over the orders that are not in-ride offers. The list is read from a
 * Resource.Success; null input, any other resource state or null data gives 0.
 */
package com.dorridex.bikerapp.data.repository

import androidx.arch.core.util.Function
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail

class NonInrideRidePriceSumMapper : Function<Any?, Any?> {
    override fun apply(input: Any?): Any {
        val success: Resource.Success<ArrayList<OrderDetail>>? =
            (if (input == null) null else
                input as Resource<ArrayList<OrderDetail>, Error>) as? Resource.Success<ArrayList<OrderDetail>>
        val items: ArrayList<OrderDetail>? = success?.data

        fun getPrice(price: Long, order: OrderDetail): Long {
            // A null ridePrice counts as 0, so prices of 100, null and 50 sum to 150.
            return price + (order.ridePrice ?: 0L)
        }

        val isInrideOffer = items?.filter { !it.isInrideOffer }
        return isInrideOffer?.fold(0L, ::getPrice) ?: 0L

    }
}
