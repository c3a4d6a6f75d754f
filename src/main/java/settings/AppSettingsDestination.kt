package settings

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

/**
 * Stateless navigation singleton; every reference is the same destination.
 */
@Serializable
data object AppSettingsDestination : Destination
