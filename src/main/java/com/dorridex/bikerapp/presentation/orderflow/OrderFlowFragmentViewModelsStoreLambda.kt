package com.dorridex.bikerapp.presentation.orderflow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 */
class OrderFlowFragmentViewModelsStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is fetched on each call, so the store always matches the current owner.
        return ownerProducer().viewModelStore
    }
}
