/*
 * Boolean callback that discards its argument and does nothing.
 */
package com.dorridex.bikerapp.presentation.orderflow

internal object OrderFlowFragmentBooleanIgnore : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
