/*
 * Every status except NotRequired counts as required, including Verified.
 */
package com.valdetia.wallet.domain.iban

fun RegisteredIban.isVerificationRequired() = verificationStatus !is VerificationStatus.NotRequired
