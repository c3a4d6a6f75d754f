/*
 * Works like OrderIdsWithoutFirst, but for a resource of orders. Only a Success with at least two
 * orders yields the rest, as a subList view. Loading, failure, null or short data give an empty
 * list.
 */
package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail

import java.util.ArrayList

class OrdersWithoutFirst : Function<Resource<ArrayList<OrderDetail>, Error>?, List<OrderDetail>> {
    override fun apply(input: Resource<ArrayList<OrderDetail>, Error>?): List<OrderDetail> {
        return if (input is Resource.Success) {
            val list = input.data ?: arrayListOf()
            if (list.size > 1) {
                list.subList(1, list.size)
            } else {
                arrayListOf()
            }
        } else {
            arrayListOf()
        }
    }
}
