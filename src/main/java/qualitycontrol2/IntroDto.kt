/*
 * Holds four required strings decoded from JSON; when decoding, each property also accepts the
 * alternative keys in its JsonNames, while encoding writes the property name.
 */
package qualitycontrol2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.qualitycontrol.IntroDto")
data class IntroDto(
    @JsonNames("button_title", "bt") val buttonTitle: String,
    @JsonNames("ti") val title: String,
    @JsonNames("de") val description: String,
    @JsonNames("icon_url", "ic") val iconUrl: String
)
