package app.navigation.destinations

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BankAccountDestination")
object BankAccountDestination : Destination {
    // Single route; {userIban} is a template argument carried in the query string.
    val routes: List<String>
        get() = listOf("wallet/bank-account?userIban={userIban}")
}
