/*
 * Serializable request holding only a phone number, under an explicit serial name.
 */
package gf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.authentication.data.dto.request.OtpRequest")
data class OtpRequest(val phoneNumber: String)
