/*
 * Pairs an already-validated IBAN with its bank name and verification status.
 */
package com.valdetia.wallet.domain.iban

data class RegisteredIban(
    val iban: Iban,
    val bankName: String,
    val verificationStatus: VerificationStatus,
)
