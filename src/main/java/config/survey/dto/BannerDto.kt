package config.survey.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for the banner.
 *
 * @property title Title to show for the banner.
 * @property description Message to show for the banner.
 * @property image Url for the image to show in the banner.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.survey.BannerDto")
data class BannerDto(
    val title: String,
    @SerialName("message")
    val description: String,
    @SerialName("imageUrl")
    val image: String,
    val btnText: String
)
