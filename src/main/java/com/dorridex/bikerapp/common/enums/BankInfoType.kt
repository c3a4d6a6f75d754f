/*
 * Distinguishes the two bank detail kinds: card number or IBAN.
 */
package com.dorridex.bikerapp.common.enums

enum class BankInfoType {
    CARD, IBAN
}
