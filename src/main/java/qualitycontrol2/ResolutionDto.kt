/*
 * Carries an integer width and height from JSON; decoding also accepts the short keys w and h.
 */
package qualitycontrol2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.qualitycontrol.ResolutionDto")
data class ResolutionDto(
    @JsonNames("w") val width: Int,
    @JsonNames("h") val height: Int
)
