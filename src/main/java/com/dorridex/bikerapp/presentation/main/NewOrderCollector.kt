/*
 * Adds each order id that arrives from the flow to the ViewModel's order repository, one id per
 * emission.
 */
package com.dorridex.bikerapp.presentation.main

import kotlinx.coroutines.flow.FlowCollector

internal class NewOrderCollector(private val vm: MainActivityVM) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        vm.orderRepository.addOrder(value)
    }
}
