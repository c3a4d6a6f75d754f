/*
 * Supplies the view model factory when it is requested: the owner produced by ownerProducer
 * provides its default factory if it has one, and otherwise the given fragment's default factory
 * is used.
 */
package com.dorridex.bikerapp.presentation.orderflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the owner's default factory, falling back to the fragment's own default factory.
 */
class OrderFlowFragmentViewModelsFactoryLambda(
    private val ownerProducer: () -> Any?,
    private val thisViewModels: Fragment
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer is called again on each invoke, so the owner is resolved at request time.
        val owner = ownerProducer()
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
