/*
 * Passes onResult the offline-cached order only when its id is in the given list, or null
 * otherwise; each path calls onResult exactly once.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.model.response.OrderDetail
import java.util.ArrayList
import java.util.Date

internal suspend fun OrderRepositoryImpl.checkAndLoadCachedOrderById(
    orderId: ArrayList<Long>?,
    onResult: suspend (orderDetail: OrderDetail?) -> Unit
) {
    if (orderId.isNullOrEmpty()) {
        onResult.invoke(null)
        return
    }

    val orderDetailCached = prefs.orderOffline
    if (orderDetailCached == null) {
        onResult.invoke(null)
        return
    }

    val isCachedIsInUnassigned = orderId.firstOrNull {
        orderDetailCached.id.toLong() == it
    }
    if (isCachedIsInUnassigned == null) {
        onResult.invoke(null)
        return
    }

    // Stamps the returned cached object with the current time; a cached order whose id is not
    // listed stays stored.
    orderDetailCached.offlineUpdateTime = Date(TimeUtil.getCurrentMillis())
    onResult.invoke(orderDetailCached)
}
