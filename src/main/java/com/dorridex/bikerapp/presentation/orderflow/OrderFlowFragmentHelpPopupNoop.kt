/*
 * Parameterless callback that has no effect when invoked.
 */
package com.dorridex.bikerapp.presentation.orderflow

internal object OrderFlowFragmentHelpPopupNoop : (() -> Unit) {
    override fun invoke() {
        // Do nothing
    }
}
