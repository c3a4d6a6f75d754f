package com.dorridex.bikerapp.presentation.orderflow

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
class OrderFlowFragmentViewModelsFragmentLambda(
    private val thisViewModels: Fragment
) :
    () -> Fragment {
    /**
     * Returns the fragment given at construction on every call.
     */
    override fun invoke() = thisViewModels
}
