/*
 * Holds two nullable tokens, decoded with kotlinx.serialization from the JSON keys snappToken and
 * bikerIdentityToken.
 */
package app.account.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.account.data.dto.SnappCabCredentialsDto")
data class SnappCabCredentialsDto(
    @SerialName("snappToken")
    val snappCabAccessToken: String?,

    @SerialName("bikerIdentityToken")
    val userIdentity: String?
)
