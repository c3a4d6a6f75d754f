/*
 * Serializable quality-control step model whose JSON keys may also arrive under short aliases.
 */
package qualitycontrol2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.qualitycontrol.StepDto")
data class StepDto(
    @JsonNames("st")
    val step: Int,
    @JsonNames("progress_name", "pn")
    val progressName: String?,
    @JsonNames("button_title", "bt")
    val buttonTitle: String,
    @JsonNames( "ti")
    val title: String?,
    @JsonNames( "de")
    val description: String,
    @JsonNames( "icon_url", "ic")
    val iconUrl: String
)
