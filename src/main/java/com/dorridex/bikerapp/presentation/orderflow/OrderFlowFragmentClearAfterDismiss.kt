package com.dorridex.bikerapp.presentation.orderflow

internal class OrderFlowFragmentClearAfterDismiss(private val fragment: OrderFlowFragment) : (() -> Unit) {
    override fun invoke() {
        // Run the pending action once, then reset it and the note flag.
        fragment.afterDismissAction()
        // Reset after the call so the same action cannot run again on a later dismiss.
        fragment.afterDismissAction = OrderFlowFragmentNoopAction
        fragment.noteShown = false
    }
}
