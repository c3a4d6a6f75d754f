/*
 * The closed set of user actions the cancellation UI sends through its event sink. Because the
 * interface is sealed, a when over these events can be exhaustive.
 */
package com.valdetia.delivery.cancellation.presentation.presenter

import cancelreason.DeliveryCancellationReason
import com.valdetia.common.presentation.text.UiString

sealed interface CancellationEvent {
    /**
     * The reason is nullable, so this event can also carry no reason at all.
     */
    data class SelectCancellationReason(val reason: DeliveryCancellationReason?) : CancellationEvent
    data object ConfirmCancellation : CancellationEvent
    data object RetryLoadingCancellationReasons : CancellationEvent
    data class UserMessageShown(val userMessage: UiString) : CancellationEvent
}
