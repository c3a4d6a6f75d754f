package com.valdetia.wallet.presentation.iban

import com.valdetia.common.presentation.text.UserMessage

/**
 * Events the IBAN screen sends to IbanViewModel.eventSink.
 */
sealed interface IbanEvent {
    data object ShowIbanDetails : IbanEvent
    /** [iban] is the numeric part the user entered, without the country code. */
    data class RegisterIban(val iban: String) : IbanEvent
    data object BackEvent : IbanEvent
    data class DismissMessage(val message: UserMessage) : IbanEvent
}
