package app.destination

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Single shared instance. equals treats every BookmarkedDestination as equal and hashCode is constant, so all
 * instances compare alike. The serial name matches toString; renaming it changes how this
 * destination is encoded.
 */
@Serializable
@SerialName("BookmarkedDDDestination")
@Stable
object BookmarkedDestination : Destination {

    override fun equals(other: Any?): Boolean = other is BookmarkedDestination

    override fun hashCode(): Int = 696355011

    override fun toString(): String = "BookmarkedDDDestination"
}
