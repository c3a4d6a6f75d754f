package dn

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the navigation destination for the Loading Assistance screen.
 *
 * @property title The title of the assistance feature.
 * @property priceInfoHtml HTML string containing price information.
 * @property url The URL string of the resource.
 */
@Serializable
@SerialName("DrasaTiaDestination")
internal data class DrasaTiaDestination(
    val title: String?,
    val priceInfoHtml: String?,
    val url: String
) : Destination
