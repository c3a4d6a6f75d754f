/*
 * Wraps an email string in a serializable inline value class, with a full-string regex check and a
 * parse that returns null for rejected input.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
@SerialName("com.valdetia.common.domain.model.EmailAddress")
value class EmailAddress(val address: String) {

    companion object {

        private val emailPattern = "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex()

        /**
         * The constructor does no validation, so only parseOrNull guarantees that the address
         * matches the pattern.
         */
        fun isValid(value: String): Boolean = value.isNotBlank() && emailPattern.matches(value)

        fun parseOrNull(address: String): EmailAddress? {
            return if (isValid(address)) {
                EmailAddress(address)
            } else {
                null
            }
        }
    }
}
