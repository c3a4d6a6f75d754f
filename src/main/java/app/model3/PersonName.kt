package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A person's name made of a first name and a last name. This class also includes a
 * fullName property which is just a merge of the firstName and lastName, separated by a single whitespace.
 */
@Serializable
@SerialName("com.valdetia.common.domain.model.PersonName")
data class PersonName private constructor(val firstName: String, val lastName: String) {

    val fullName: String
        get() = "$firstName $lastName"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonName) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal names always hash equally.
     */
    override fun hashCode(): Int = firstName.hashCode() * 31 + lastName.hashCode()

    companion object {
        // The whole string becomes firstName with an empty lastName, so fullName ends in a space:
        // "A B" gives "A B ".
        fun fromFullName(fullName: String) = create(fullName, "")

        fun create(firstName: String, lastName: String) = when {
            // Null only when both parts are blank; a single blank part is kept as given.
            firstName.isBlank() && lastName.isBlank() -> null
            else -> PersonName(firstName, lastName)
        }
    }

}
