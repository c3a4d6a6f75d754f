/*
 * Immutable state for the cancellation screen: which content to render, the cancellation flags,
 * and the user messages still waiting to be shown.
 */
package com.valdetia.delivery.cancellation.presentation.presenter

import com.valdetia.common.presentation.text.UiString

data class DeliveryCancellationUiState(
    val content: CancellationContent,
    val isCancelled: Boolean = false,
    val isCancelledByCustomer: Boolean = false,
    val userMessages: List<UiString> = emptyList()
)
