/*
 * Serializable login request carrying a phone number and password; its serial name replaces the
 * Kotlin class name.
 */
package gf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.authentication.data.dto.request.LoginWithStaticPasswordRequest")
data class LoginWithStaticPasswordRequest(
    val phoneNumber: String,
    val password: String
)
