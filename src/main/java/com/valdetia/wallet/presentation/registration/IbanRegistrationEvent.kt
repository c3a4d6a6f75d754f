package com.valdetia.wallet.presentation.registration

import com.valdetia.common.presentation.text.UserMessage

/**
 * Events the IBAN registration screen sends to IbanRegistrationViewModel.eventSink.
 */
sealed interface IbanRegistrationEvent {
    data class SubmitIban(val iban: String) : IbanRegistrationEvent
    data object PromptAgain : IbanRegistrationEvent
    data class DismissMessage(val message: UserMessage) : IbanRegistrationEvent
}
