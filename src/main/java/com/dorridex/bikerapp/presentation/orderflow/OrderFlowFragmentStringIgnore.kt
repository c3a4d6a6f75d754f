/*
 * Nullable String callback that discards its argument and does nothing.
 */
package com.dorridex.bikerapp.presentation.orderflow

internal object OrderFlowFragmentStringIgnore : (String?) -> Unit {
    override fun invoke(text: String?) = Unit
}
