/*
 * Serves as a function object that filters pairs of an order-list resource and an order-id holder.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.extensions.OrderIdHolder
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail

object OngoingOrderFilter : (Pair<Resource<ArrayList<OrderDetail>, Error>, OrderIdHolder<Long>>) -> Boolean {
    /**
     * Only the holder is checked, so the pair passes when it is valid and has a non-null id,
     * whatever the resource holds.
     */
    override fun invoke(it: Pair<Resource<ArrayList<OrderDetail>, Error>, OrderIdHolder<Long>>): Boolean =
            it.second.isValid() && it.second.orderId() != null
}
