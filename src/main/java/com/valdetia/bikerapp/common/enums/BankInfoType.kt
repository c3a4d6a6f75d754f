/*
 * Tells apart the two forms of bank details, a card or an IBAN.
 */
package com.valdetia.bikerapp.common.enums

enum class BankInfoType{
    CARD,IBAN
}
