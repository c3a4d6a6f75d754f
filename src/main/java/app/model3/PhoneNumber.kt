/*
 * Models a phone number as either a valid one holding ten digits that start with 9, or one shared
 * invalid marker; parse picks between them, and both have fixed serial names.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.common.domain.model.PhoneNumber")
sealed interface PhoneNumber {
    @Serializable
    @SerialName("com.valdetia.common.domain.model.PhoneNumber.ValidPhoneNumber")
    data class ValidPhoneNumber(val value: String) : PhoneNumber {
        /**
         * The stored digits never keep a prefix, so "+989121234567" is stored as "9121234567" and
         * printed as "09121234567".
         */
        override fun toString(): String = "0$value"
    }

    @Serializable
    @SerialName("com.valdetia.common.domain.model.PhoneNumber.InvalidPhoneNumber")
    data object InvalidPhoneNumber : PhoneNumber

    companion object {
        fun parse(value: String): PhoneNumber {
            // Optional "0" or "+98" prefix, followed by a ten-digit number starting with 9
            val matchResult = Regex("^(0|\\+98)?(9\\d{9})$").find(value)
            // The last group is the ten digits, so any "0" or "+98" prefix is dropped.
            return if (matchResult != null) ValidPhoneNumber(matchResult.groupValues.last())
            else InvalidPhoneNumber
        }
    }
}
