/*
 * Parameterless callback whose invocation has no effect.
 */
package com.dorridex.bikerapp.presentation.orderflow

internal object OrderFlowFragmentNoteDismissNoop : (() -> Unit) {
    override fun invoke() {
        // do nothing
    }
}
