/*
 * Serializable login request that pairs a phone number with its verification code and a numeric
 * version code.
 */
package gf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.authentication.data.dto.request.LoginWithOtpRequest")
data class LoginWithOtpRequest(
    val phoneNumber: String,
    val verificationCode: String,
    val versionCode: Long
)
