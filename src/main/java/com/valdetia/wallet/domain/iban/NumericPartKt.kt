/*
 * Returns the last two characters of the IBAN's stored value.
 */
package com.valdetia.wallet.domain.iban

fun Iban.numericPart(): String = value.takeLast(2)
