package config.survey.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for the button in the bottom sheet.
 *
 * @property btnText Text to display for the button.
 * @property color Color code for light mode to set to the button's background.
 * @property colorDark Color code for dark mode to set to the button's background.
 * @property type Type of the button.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.survey.SurveyButtonsConfigDto")
data class SurveyButtonsConfigDto(
    @SerialName("message")
    val btnText: String,
    @SerialName("colorCode")
    val color: String,
    @SerialName("colorCodeDark")
    val colorDark: String?,
    val type: String,
)
