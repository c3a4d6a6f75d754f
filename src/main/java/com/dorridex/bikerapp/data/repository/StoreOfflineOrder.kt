/*
 * Saves the order as the offline order in prefs, then hands it to onLoaded. Returns null when no
 * callback is given.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.model.response.OrderDetail
import java.util.Date

internal suspend fun OrderRepositoryImpl.storeOfflineOrder(
    currentOrder: OrderDetail?,
    onLoaded: (suspend (OrderDetail?) -> Unit)?
): Unit? {
    // Only an order that is not from the offline cache gets both timestamps set to the same
    // current time; a null order is still stored.
    if (currentOrder != null && !currentOrder.itIsOfflineCache) {
        currentOrder.onlineUpdateTime = Date(TimeUtil.getCurrentMillis())
        currentOrder.offlineUpdateTime = currentOrder.onlineUpdateTime
    }
    prefs.orderOffline = currentOrder
    return onLoaded?.invoke(currentOrder)
}
