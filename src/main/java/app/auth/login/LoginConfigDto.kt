/*
 * Holds login settings decoded with kotlinx.serialization; every field is nullable, and
 * toLoginConfig decides which null values drop a method or the whole config.
 */
package app.auth.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginConfigDto(
    @SerialName("loginMethods")
    val loginMethodOptions: List<String>?,
    @SerialName("defaultMethod")
    val defaultLoginMethod: String?,
    @SerialName("otpTimeOut")
    val otpTimeout: Long?,
    @SerialName("otpCodeCount")
    val otpCharacterCount: Int?,
    @SerialName("isSmsRetrieverEnable")
    val isAutofillOtpEnable: Boolean?
)
