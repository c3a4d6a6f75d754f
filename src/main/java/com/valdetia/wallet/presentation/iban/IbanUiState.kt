/*
 * Describes the IBAN screen's three states: loading, the normal screen, or a cash-out ban that
 * carries the verification fee to show.
 */
package com.valdetia.wallet.presentation.iban

import app.content.InstantCashOutEligibleBanks
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.wallet.domain.iban.RegisteredIban
import app.model3.Currency as Amount

sealed interface IbanUiState {
    data object Initialization : IbanUiState

    /**
     * iban is null when nothing is registered; the input phase starts Hidden and the message queue
     * starts empty.
     */
    data class Normal(
        val iban: RegisteredIban?,
        val eligibleBanks: InstantCashOutEligibleBanks? = null,
        val registrationPhase: IbanInputState = IbanInputState.Hidden,
        val userMessages: List<UserMessage> = listOf(),
    ) : IbanUiState

    data class BannedFromCashOut(
        val verificationFee: Amount,
    ) : IbanUiState
}
