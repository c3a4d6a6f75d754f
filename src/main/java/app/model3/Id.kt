/*
 * Wraps identifiers that arrive either as numbers or as text, and treats the two forms as equal
 * when their decimal text matches. fromString picks the form from the input. Both classes
 * serialize their raw value under the key "value", and both compare and hash through the string
 * form.
 */
package app.model3

import com.valdetia.common.domain.ApiCallError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Is a type-safe wrapper for IDs that can be represented as either Long or String
 * It provides a sealed interface with two implementations: LongId and StringId
 */
@Serializable
@SerialName("com.valdetia.common.domain.model.Id")
sealed interface Id {
    val value: String

    companion object {
        fun fromString(id: String): Id {
            // Numeric text is tried first: "123" becomes LongId(123) and "-5" becomes LongId(-5),
            // while "abc" becomes StringId. Blank text throws. Leading zeros are dropped, so "007"
            // yields value "7".
            return id.toLongOrNull()?.let { LongId(it) }
                ?: if (id.isBlank())
                    throw ApiCallError.InvalidDataError("Id cannot be empty")
                else StringId(id)
        }
    }

    @Serializable
    @SerialName("com.valdetia.common.domain.model.Id.LongId")
    class LongId(@SerialName("value") val longValue: Long) : Id {
        override val value: String
            get() = longValue.toString()

        override fun equals(other: Any?): Boolean {
            return when (other) {
                is LongId -> longValue == other.longValue
                is StringId -> other.value == value
                else -> false
            }
        }

        /**
         * Hashes the decimal text, as StringId hashes its own text, so LongId(7) and StringId("7")
         * land in the same bucket.
         */
        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "LongId($longValue)"
    }

    @Serializable
    @SerialName("com.valdetia.common.domain.model.Id.StringId")
    class StringId(@SerialName("value") val internalValue: String) : Id {
        override val value: String
            get() = internalValue

        override fun equals(other: Any?): Boolean {
            return when (other) {
                is StringId -> internalValue == other.internalValue
                is LongId -> internalValue == other.longValue.toString()
                else -> false
            }
        }

        override fun hashCode(): Int = internalValue.hashCode()

        override fun toString(): String = "StringId($internalValue)"
    }
}
