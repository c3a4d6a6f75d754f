/*
 * Serializable wrapper whose destination list is read from the JSON key desired_destinations.
 */
package fenvolio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DesireDestinationsDto(
    @SerialName("desired_destinations")
    val places: List<FenvoLioDto>
) {
    companion object
}
