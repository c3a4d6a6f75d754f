package app.navigation.destinations

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IbanRegistrationDestination")
object IbanRegistrationDestination : Destination {
    /** Always empty: this destination declares no route arguments. */
    val noArguments: List<String> = emptyList()
}
