/*
 * Passes onResult the offline-cached order when its id equals orderId, or null otherwise; each
 * path calls onResult once.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.model.response.OrderDetail
import java.util.Date

internal suspend fun OrderRepositoryImpl.checkAndLoadCachedOrderSingle(
    orderId: Long?,
    onResult: suspend (orderDetail: OrderDetail?) -> Unit
) {
    if (orderId == null) {
        onResult.invoke(null)
        return
    }

    val orderDetailCached = prefs.orderOffline
    if (orderDetailCached == null) {
        onResult.invoke(null)
        return
    }
    // A cached order with a different id is cleared here, so a later lookup for that order also
    // finds nothing.
    if (orderDetailCached.id.toLong() != orderId) {
        prefs.orderOffline = null
        onResult.invoke(null)
        return
    }
    orderDetailCached.offlineUpdateTime = Date(TimeUtil.getCurrentMillis())
    onResult.invoke(orderDetailCached)
}
