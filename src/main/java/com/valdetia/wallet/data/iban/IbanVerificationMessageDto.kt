/*
 * Verification message text; IbanDtoMapper rejects it if either field is null or blank.
 */
package com.valdetia.wallet.data.iban

import kotlinx.serialization.Serializable

@Serializable
internal data class IbanVerificationMessageDto(
    val title: String?,
    val body: String?,
)
