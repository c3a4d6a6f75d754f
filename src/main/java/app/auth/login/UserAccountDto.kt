/*
 * Holds decoded account data; the user id is read from key bikerId and the access token from key
 * token.
 */
package app.auth.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAccountDto(
    @SerialName("bikerId")
    val userId: String?,
    val phoneNumber: String?,
    @SerialName("token")
    val accessToken: String?,
    val refreshToken: String?
)
