/*
 * Serializable route to the offer UI mode screen with an optional selection.
 */
package settings

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
internal data class OfferUiModeSettingsDestination(val currentSelection: String? = null) :
    Destination
