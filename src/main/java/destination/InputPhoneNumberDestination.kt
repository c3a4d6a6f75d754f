/*
 * Type-safe route for the phone number screen; the empty default lets it be navigated to with no
 * argument.
 */
package destination

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("InputPhoneNumberDestination")
data class InputPhoneNumberDestination(val nationalCode: String = "") : Destination
