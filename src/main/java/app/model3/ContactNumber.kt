/*
 * Wraps a contact number string as a serializable value class.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.common.domain.model.ContactNumber")
@JvmInline
value class ContactNumber(val number: String) {
    /**
     * Empty or whitespace-only input throws IllegalArgumentException.
     */
    init {
        require(number.isNotBlank()) { "number should not be blank." }
    }
}
