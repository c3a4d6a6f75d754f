/*
 * Carries an access token and a refresh token, decoded with kotlinx.serialization from the JSON
 * keys token and refreshToken; either may be null.
 */
package app.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.account.data.dto.CredentialsDto")
data class CredentialsDto(
    @SerialName("token")
    val accessToken: String?,

    @SerialName("refreshToken")
    val refreshToken: String?
)
