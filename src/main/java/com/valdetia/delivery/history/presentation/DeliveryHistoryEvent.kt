package com.valdetia.delivery.history.presentation

import com.valdetia.common.presentation.text.UiString

/**
 * Events of the delivery history screen.
 */
sealed interface DeliveryHistoryEvent {
    /**
     * The message was shown to the courier and can be removed from the state.
     */
    data class MessageDismissed(val message: UiString) : DeliveryHistoryEvent
}
