/*
 * Exposes the id of the selected ongoing order by following the head of the repository's order-id
 * list, with -1 standing for no order. Setting a value reorders that shared list so its head and
 * the selection stay in step.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.MediatorLiveData
import com.dorridex.bikerapp.data.repository.OrderRepositoryImpl

class OngoingOrderIdLiveData(private val orderRepository: OrderRepositoryImpl) : MediatorLiveData<Long>() {
    init {
        value = -1
        addSource(orderRepository.orderIds) {
            // For example, ids [7, 3] give 7, and an empty or null list gives -1.
            value = it?.firstOrNull() ?: -1
        }
    }

    // Moves the chosen order id to the front of the repository's order list.
    override fun setValue(value: Long?) {
        if (value != null && orderRepository.orderIds.value != null) {
            val list = orderRepository.orderIds.value!!
            val index = list.indexOf(value)
            // Index 0 needs no move and -1 means the id is absent, so the list is left alone;
            // selecting 3 in [7, 3] yields [3, 7].
            if (index > 0) {
                list.remove(value)
                list.add(0, value)
                // The list is changed in place, so assigning it back is what notifies observers,
                // including this mediator's own source.
                orderRepository.orderIds.value = list
            }
        }
        super.setValue(value)
    }
}
