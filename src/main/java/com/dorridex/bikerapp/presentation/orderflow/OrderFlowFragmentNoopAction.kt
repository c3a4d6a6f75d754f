/*
 * Callback that does nothing; it becomes the pending after-dismiss action once the
 * clear-after-dismiss callback has run the previous one.
 */
package com.dorridex.bikerapp.presentation.orderflow

internal object OrderFlowFragmentNoopAction : (() -> Unit) {
    override fun invoke() {
    }
}
