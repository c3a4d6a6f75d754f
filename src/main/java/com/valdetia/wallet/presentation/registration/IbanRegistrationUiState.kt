package com.valdetia.wallet.presentation.registration

import androidx.compose.runtime.Immutable
import com.valdetia.common.presentation.text.UserMessage

/**
 * UI state of the IBAN registration screen: the current [phase] and the pending user messages.
 */
@Immutable
data class IbanRegistrationUiState(
    val phase: IbanRegistrationPhase,
    val userMessages: List<UserMessage> = emptyList(),
)
