/*
 * Deserializes a verification result: a charged flag and a fee amount, read from the keys
 * ibanVerificationFeeCharged and ibanVerificationFee.
 */
package com.valdetia.wallet.data.iban

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IbanVerificationResultDto(
    @SerialName("ibanVerificationFeeCharged")
    val isChargedForVerification: Boolean?,
    @SerialName("ibanVerificationFee")
    val verificationFee: Double?,
)
