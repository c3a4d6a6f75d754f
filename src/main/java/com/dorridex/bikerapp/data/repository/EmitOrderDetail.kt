/*
 * Emits into a LiveData scope either the given order detail wrapped as a one-element success list,
 * or the prepared sorted-orders resource when no detail is given.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveDataScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail

import java.util.ArrayList

suspend fun LiveDataScope<Resource<ArrayList<OrderDetail>, Error>>.emitOrderDetail(
    convertOrderDetailOrNull: OrderDetail?,
    emptyList: Resource<ArrayList<OrderDetail>, Error>,
    ordersSorted: Resource<ArrayList<OrderDetail>, Error>
) {
    emit(if (convertOrderDetailOrNull != null) Resource.Success(arrayListOf((convertOrderDetailOrNull))) else ordersSorted)
}
