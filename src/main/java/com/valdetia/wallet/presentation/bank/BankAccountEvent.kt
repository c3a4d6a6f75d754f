package com.valdetia.wallet.presentation.bank

import com.valdetia.common.presentation.text.UiString as ShowingMessage

/**
 * Events the bank account screen sends to BankAccountViewModel.eventSink.
 */
sealed interface BankAccountEvent {
    data class IbanChanged(val value: String) : BankAccountEvent
    data object Save : BankAccountEvent
    /** Sent once [message] has been shown, so that it is removed from the state. */
    data class ShowError(val message: ShowingMessage) : BankAccountEvent
}
