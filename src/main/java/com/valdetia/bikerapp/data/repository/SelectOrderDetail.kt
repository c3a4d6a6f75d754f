/*
 * Picks the order that matches the held id out of an order-list resource, keeping loading and
 * failure states as they are.
 */
package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function

import com.valdetia.bikerapp.common.extensions.OrderIdHolder
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail

import java.util.ArrayList

import kotlin.Pair

class SelectOrderDetail :
    Function<Pair<Resource<ArrayList<OrderDetail>, Error>?, OrderIdHolder>,
        Resource<OrderDetail, Error>?> {
    override fun apply(input: Pair<Resource<ArrayList<OrderDetail>, Error>?, OrderIdHolder>?): Resource<OrderDetail, Error>? {
        val resource = input?.first
        val orderId = input?.second?.orderId
        // A Success whose list lacks the id, or has null data, becomes a Success holding null
        // rather than a Failure. A null pair or resource gives null.
        return when (resource) {
            Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.data?.firstOrNull { orderId == it.id })
            is Resource.Failure -> Resource.Failure(resource.failure)
            null -> null
        }
    }
}
