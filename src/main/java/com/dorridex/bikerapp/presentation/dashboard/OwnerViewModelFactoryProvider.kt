/*
 * Picks a view-model factory at call time from whatever owner the supplier yields, so the owner is
 * decided only when a factory is needed.
 */
package com.dorridex.bikerapp.presentation.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory when it has one, otherwise the fragment's.
 */
class OwnerViewModelFactoryProvider(
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The producer runs on every invoke, so a different owner may be returned each time.
        val owner = ownerProducer()
        // An owner without HasDefaultViewModelProviderFactory makes the as? cast give null; for
        // example, a bare ViewModelStoreOwner falls through to the fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
