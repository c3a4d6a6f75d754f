package config.survey.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for the bottom sheet.
 *
 * @property title Title to show for the bottom sheet.
 * @property description Message to show for the bottom sheet.
 * @property image Url for the image to show in the bottom sheet.
 * @property buttons Buttons to display for the bottom sheet.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.survey.BottomSheetDto")
data class BottomSheetDto(
    val title: String,
    @SerialName("message")
    val description: String,
    @SerialName("imageUrl")
    val image: String,
    val buttons: List<SurveyButtonsConfigDto>
)
