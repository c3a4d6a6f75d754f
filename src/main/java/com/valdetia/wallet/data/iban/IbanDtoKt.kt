/*
 * Builds the request body from a domain Iban, keeping force true.
 */
package com.valdetia.wallet.data.iban

import com.valdetia.wallet.domain.iban.Iban

fun Iban.toDto(): IbanDto = IbanDto(iban = value)
