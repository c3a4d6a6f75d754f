package com.valdetia.wallet.presentation.registration

import app.content.InstantCashOutEligibleBanks
import app.model3.Currency

// Phase of the IBAN registration screen; exactly one phase is active at a time.
sealed interface IbanRegistrationPhase {
    /** The verification request is in flight. */
    data object InProgress : IbanRegistrationPhase

    data object Initialization : IbanRegistrationPhase

    /**
     * Registration succeeded; [isWalletWithdrawalReactivated] tells whether wallet withdrawal was
     * turned back on by it.
     */
    data class Succeed(val isWalletWithdrawalReactivated: Boolean) : IbanRegistrationPhase

    /**
     * isInputValueValid defaults to true, so a freshly shown prompt has no error state.
     */
    data class Prompt(
        val verificationFee: Currency,
        val eligibleBanks: InstantCashOutEligibleBanks?,
        /** Initial content of the IBAN text field. */
        val initialInputValue: String,
        /** Whether the IBAN currently in the text field is valid. */
        val isInputValueValid: Boolean = true,
    ) : IbanRegistrationPhase

    /**
     * toIbanPhase creates this phase with the default, meaning no retry is in flight yet.
     */
    data class OwnershipMismatch(
        /** Whether a new prompt attempt is currently in flight. */
        val isPromptAgainInProgress: Boolean = false,
    ) : IbanRegistrationPhase

    // The wallet balance can't cover the verification fee.
    data object InsufficientBalance : IbanRegistrationPhase
}
