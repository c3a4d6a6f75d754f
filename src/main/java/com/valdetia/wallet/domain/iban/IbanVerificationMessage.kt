/*
 * Holds the title and body text attached to a pending or overdue verification.
 */
package com.valdetia.wallet.domain.iban

data class IbanVerificationMessage(val title: String, val body: String)
