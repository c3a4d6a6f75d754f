/*
 * Models an IBAN's verification state. Pending carries a due instant and a message, Overdue
 * carries only a message, and the other two carry nothing.
 */
package com.valdetia.wallet.domain.iban

sealed interface VerificationStatus {
    data object NotRequired : VerificationStatus
    data object Verified : VerificationStatus
    data class Pending(val verificationDueAt: kotlinx.datetime.Instant, val message: IbanVerificationMessage) : VerificationStatus
    data class Overdue(val message: IbanVerificationMessage) : VerificationStatus
}
