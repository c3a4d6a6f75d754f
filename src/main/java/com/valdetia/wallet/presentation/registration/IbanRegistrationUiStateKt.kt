/*
 * Helpers that derive screen behaviour from the UI state and map a verification result onto the
 * next phase.
 */
package com.valdetia.wallet.presentation.registration

import com.valdetia.wallet.domain.iban.IbanVerificationResult

/**
 * True unless the phase is [IbanRegistrationPhase.InProgress] or [IbanRegistrationPhase.Succeed].
 */
fun IbanRegistrationUiState.isInteractive(): Boolean = phase !is IbanRegistrationPhase.InProgress && phase !is IbanRegistrationPhase.Succeed

/**
 * A Verified result with previouslyVerified false gives Succeed(true), and with it true gives
 * Succeed(false).
 */
fun IbanVerificationResult.toIbanPhase(): IbanRegistrationPhase = when (this) {
    IbanVerificationResult.OwnershipMismatch -> IbanRegistrationPhase.OwnershipMismatch()

    is IbanVerificationResult.Verified -> IbanRegistrationPhase.Succeed(isWalletWithdrawalReactivated = !previouslyVerified)
}
