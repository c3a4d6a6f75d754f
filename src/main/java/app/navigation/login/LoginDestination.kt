package app.navigation.login

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data object LoginDestination : Destination {

    fun routes(): List<String> = listOf("authentication", "authentication/login")
}
