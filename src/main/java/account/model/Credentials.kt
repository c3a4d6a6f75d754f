/*
 * Holds an access and refresh token pair; the private constructor leaves create as the only way to
 * build one in code, and create admits only non-blank tokens.
 */
package account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.account.domain.model.Credentials")
data class Credentials private constructor(val accessToken: String, val refreshToken: String) {
    companion object {
        // Returns null when either token is blank.
        fun create(accessToken: String, refreshToken: String): Credentials? {
            return if (isValidToken(accessToken) && isValidToken(refreshToken)) {
                Credentials(accessToken, refreshToken)
            } else null
        }

        fun isValidToken(token: String): Boolean {
            // Whitespace-only tokens such as "  " count as blank and are rejected.
            return !token.isBlank()
        }
    }
}
