/*
 * Request body for changing a biker's bank details, serialized by Gson under the annotated JSON
 * names. The two secondary constructors cover the two cases: one fills only the card number, the
 * other fills only the bank account fields, and each leaves the other side null.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class BankInfoUpdateDetail(
    @field:SerializedName(
        "cardNumber"
    ) private val bankCardNumber: String?,
    @field:SerializedName(
        "bankName"
    ) private val bankName: String?,
    @field:SerializedName(
        "bankHolderName"
    ) private val bankHolderName: String?,
    @field:SerializedName(
        "bankId"
    ) private val bankId: String?,
    @field:SerializedName(
        "ibanNumber"
    ) private val iban: String?,
    @field:SerializedName(
        "isForce"
    ) private val isForce: Boolean?
) {
    /**
     * For a card-only update, isForce is sent as false rather than null, while every bank field
     * stays null.
     */
    constructor(bankCardNumber: String) : this(bankCardNumber, null, null, null, null, false)

    constructor(
        bankName: String,
        bankHolderName: String,
        bankId: String,
        iban: String,
        isForce: Boolean?
    ) : this(null, bankName, bankHolderName, bankId, iban, isForce)
}
