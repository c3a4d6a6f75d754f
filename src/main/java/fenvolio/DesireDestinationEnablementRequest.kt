/*
 * Serializable coordinate pair whose latitude and longitude are encoded under the keys lat and
 * lng.
 */
package fenvolio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DesireDestinationEnablementRequest(
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lng")
    val longitude: Double

) {
    companion object
}
