package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c

data class BankInfoUpdateDetail(
    @c("cardNumber")
    private val bankCardNumber: String?,
    @c("bankName")
    private val bankName: String?,
    @c("bankHolderName")
    private val bankHolderName: String?,
    @c("bankId")
    private val bankId: String?,
    @c("ibanNumber")
    private val iban: String?
) {
    /**
     * Card-only update: the bank name, holder, id and IBAN stay null.
     */
    constructor(bankCardNumber: String) : this(bankCardNumber, null, null, null, null)
    /**
     * Account update: the card number stays null, so each constructor fills a separate set of
     * fields.
     */
    constructor(bankName: String, bankHolderName: String, bankId: String, iban: String) : this(
        null,
        bankName,
        bankHolderName,
        bankId,
        iban
    )
}
