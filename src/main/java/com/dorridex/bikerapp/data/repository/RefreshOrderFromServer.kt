/*
 * Reloads one order from the server and publishes the result to selectedOrder and to the cached
 * orders list. On failure, it publishes the failure, then swaps any cached copy from
 * checkAndLoadCachedOrder into the list. On success, a matching order replaces both the selected
 * value and its list entry. It also reports whether a refresh brought changed data and attaches
 * the notification only when it is an order update.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.valdetia.module.architecture.extensions.changed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderRepositoryImpl.refreshOrderFromServer(
    orderId: Long,
    fromRefresh: Boolean,
    currentOrder: OrderDetail?,
    updateNotification: NotificationRaw?
) {
    // Loading is shown only when the refreshed order is the one currently selected.
    if (orderId != null && orderId == selectedOrderId) {
        selectedOrder.value = Resource.Loading
    }
    when (val response =
        getOrderDetail(orderId, source = OrderDetailSource.InRide)) {
        is Resource.Failure -> {
            selectedOrder.value = Resource.Failure(response.failure)
            checkAndLoadCachedOrder(orderId) {
                // The list is edited in place, so the swap runs on the main dispatcher. It runs at
                // once if the caller is already there.
                withContext(Dispatchers.Main.immediate) {
                    if (it != null) {
                        val data =
                            (orders.value as? Resource.Success<ArrayList<OrderDetail>>)?.data
                        if (data != null) {
                            val indexToUpdate =
                                data.indexOfFirst { existingOrderDetail -> orderId != null && existingOrderDetail.id == orderId }
                            if (indexToUpdate >= 0 && indexToUpdate < data.size) {
                                // The ArrayList keeps its identity, so changed() must re-emit it
                                // for observers to see the swap. If the id is not in the list,
                                // nothing changes.
                                data.set(indexToUpdate, it)
                                (orders as? MutableLiveData<Resource<ArrayList<OrderDetail>, Error>>)?.changed()
                            }
                        }
                    }
                }
            }
        }
        is Resource.Success -> response.data?.let {
            val resultOrder = response.data as OrderDetail
            // A response whose id differs from the requested one is ignored entirely.
            if (resultOrder.id == orderId) {
                selectedOrder.value = Resource.Success(resultOrder)
                if (fromRefresh) {
                    val isMatched =
                        resultOrder != currentOrder
                    EventReporter2.reportRefreshOrderIsChangeData(
                        eventManager,
                        isMatched,
                        currentOrder?.id ?: 0L,
                        prefs.bikerIdLong
                    )
                }
                // Any other notification type, or a null notification, clears updateNotification.
                resultOrder.updateNotification =
                    if (updateNotification?.type == NotificationType.ORDER_UPDATE) updateNotification else null
                val data = (
                        orders.value as? Resource.Success<ArrayList<OrderDetail>>
                        )?.data
                if (data != null) {
                    val indexToUpdate =
                        data.indexOfFirst { existingOrderDetail -> existingOrderDetail.id == orderId }
                    if (indexToUpdate >= 0 && indexToUpdate < data.size) {
                        // The same in-place swap and re-emit as in the failure path, using the
                        // fresh server order.
                        data.set(indexToUpdate, resultOrder)
                        (orders as? MutableLiveData<Resource<ArrayList<OrderDetail>, Error>>)?.changed()
                    }
                }
            }
        }
        else -> {
        }
    }
}
