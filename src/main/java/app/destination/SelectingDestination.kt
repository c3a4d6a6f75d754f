package app.destination

import androidx.compose.runtime.Stable
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Single shared instance. equals treats every SelectingDestination as equal and hashCode is constant, so all
 * instances compare alike. The serial name matches toString; renaming it changes how this
 * destination is encoded.
 */
@Serializable
@SerialName("SelectingDDDestination")
@Stable
object SelectingDestination : Destination {

    override fun equals(other: Any?): Boolean = other is SelectingDestination

    override fun hashCode(): Int = 2037792510

    override fun toString(): String = "SelectingDDDestination"
}
