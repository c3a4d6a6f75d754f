package session

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The session graph, reached from the session item of the settings. The explicit serial name
 * keeps the encoded destination stable if the class is moved.
 */
@Serializable
@SerialName("SessionDestination")
data object SessionDestination : Destination
