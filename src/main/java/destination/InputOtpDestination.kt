/*
 * Type-safe navigation route for the OTP input screen, carrying the national code and phone number
 * as arguments.
 */
package destination

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("InputOtpDestination")
data class InputOtpDestination(
    val nationalCode: String,
    val phoneNumber: String,
) : Destination
