/*
 * Loads one page of the biker's order history and converts each server order to a UI order detail.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.model.request.OrderHistoryRequest
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderHistoryData
import com.dorridex.bikerapp.data.model.response.convertToUIOrderDetail

import java.util.ArrayList

suspend fun orderHistoryList(
    impl: OrderRepositoryImpl,
    page: Int,
    size: Int
): ArrayList<OrderDetail>? {
    // Null conversions are dropped, missing data or orders gives null rather than an empty list,
    // and an unknown biker id is sent as 0.
    impl.orderApi
        .orderHistory(
            OrderHistoryRequest(
                bikerId = impl.prefs.bikerIdLong ?: 0,
                pageNumber = page,
                pageSize = size
            )
        ).data?.orders?.mapNotNull { it.convertToUIOrderDetail() }?.let {
            return ArrayList(it)
        }
    return null
}
