package customersupport.screen

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

/**
 * The support home screen. Its deep links sit beside the ticket submission and chat links under
 * the same "support" path.
 */
@Serializable
data object CustomerSupportRoute : Destination {

    fun deepLinks(): List<String> = listOf(
        "customer-support",
        "support",
    )
}
