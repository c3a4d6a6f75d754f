/*
 * Holds the raw IBAN info payload with every field nullable, leaving IbanDtoMapper to decide what
 * is required; the JSON keys status, message and deadlineAt map to renamed properties.
 */
package com.valdetia.wallet.data.iban

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IbanInfoDto(
    val iban: String?,
    val bankName: String?,
    @SerialName("status")
    val verificationStatus: String?,
    @SerialName("message")
    val verificationMessage: IbanVerificationMessageDto?,
    @SerialName("deadlineAt")
    val verificationDueAt: String?,
    val verificationFee: Double?,
)
