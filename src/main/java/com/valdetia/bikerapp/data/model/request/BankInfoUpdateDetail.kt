/*
 * Holds bank details for an update request; Gson writes the card number and IBAN under names that
 * differ from their properties.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class BankInfoUpdateDetail(
    @SerializedName("cardNumber")
    private val bankCardNumber: String?,
    @SerializedName("bankName")
    private val bankName: String?,
    @SerializedName("bankHolderName")
    private val bankHolderName: String?,
    @SerializedName("bankId")
    private val bankId: String?,
    @SerializedName("ibanNumber")
    private val iban: String?
) {
    /**
     * Card-only update: the four other bank fields stay null.
     */
    constructor(bankCardNumber: String) : this(bankCardNumber, null, null, null, null)
    /**
     * Account update without a card number, which stays null.
     */
    constructor(bankName: String, bankHolderName: String, bankId: String, iban: String) : this(
        null,
        bankName,
        bankHolderName,
        bankId,
        iban
    )
}
