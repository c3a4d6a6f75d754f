/*
 * A serializable request body with a title and coordinates, which are written under the short keys
 * "lat" and "lng".
 */
package fenvolio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.fenvolio.data.dto.FenvoLioAddRequest")
data class FenvoLioAddRequest(
    @SerialName("lat") val latitude: Double,
    @SerialName("lng") val longitude: Double,
    val title: String,
)
