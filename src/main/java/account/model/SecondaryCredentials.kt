/*
 * Serializable pair of a token and a user identity, with no checks on either string.
 */
package account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.account.domain.model.SecondaryCredentials")
data class SecondaryCredentials(
    val snappCabToken: String,
    val userIdentity: String
)
