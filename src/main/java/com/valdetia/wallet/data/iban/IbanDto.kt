/*
 * Serializable IBAN submission body; the force flag defaults to true unless set.
 */
package com.valdetia.wallet.data.iban

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IbanDto(
    @SerialName("ibanNumber") val iban: String,
    @SerialName("isForce") val isForce: Boolean = true,
)
