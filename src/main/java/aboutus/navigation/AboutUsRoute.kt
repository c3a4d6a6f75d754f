package aboutus.navigation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data object AboutUsRoute : Destination {

    /**
     * Both route spellings, hyphenated and joined, lead to this one destination.
     */
    fun deepLinks(): List<String> = listOf("about-us", "aboutus")
}
