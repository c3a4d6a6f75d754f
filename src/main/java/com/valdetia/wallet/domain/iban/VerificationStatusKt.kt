/*
 * A Verified result is actionable only when not previously verified. OwnershipMismatch always is.
 */
package com.valdetia.wallet.domain.iban

fun IbanVerificationResult.isVerificationActionable() = when (this) {
    is IbanVerificationResult.Verified -> !previouslyVerified
    IbanVerificationResult.OwnershipMismatch -> true
}
