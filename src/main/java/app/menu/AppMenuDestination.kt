package app.menu

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

/**
 * Serialized as an object, so decoding yields the same instance and not a new copy.
 */
@Serializable
data object AppMenuDestination : Destination {

    /**
     * Both spellings are listed as paths of this destination.
     */
    val paths: List<String>
        get() = listOf("app-menu", "appmenu")
}
