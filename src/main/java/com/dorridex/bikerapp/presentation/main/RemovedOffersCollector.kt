/*
 * Removes from the offer repository every offer whose id appears in an emitted list; a null list
 * removes nothing.
 */
package com.dorridex.bikerapp.presentation.main

import kotlinx.coroutines.flow.FlowCollector

internal class RemovedOffersCollector(private val vm: MainActivityVM) : FlowCollector<ArrayList<Long>?> {

    override suspend fun emit(value: ArrayList<Long>?) {
        value?.forEach {
            vm.offerRepository.removeOfferById(it)
        }
    }
}
