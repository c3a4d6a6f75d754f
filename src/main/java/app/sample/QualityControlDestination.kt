/*
 * Serializable navigation destination holding one rule type string, with the two route patterns
 * used for its deep links.
 */
package app.sample

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class QualityControlDestination(
    val ruleType: String,
) : Destination {
    companion object {
        val routes: List<String> = listOf(
            "quality-control/{ruleType}",
            "qualitycontrol/{ruleType}",
        )
    }
}
