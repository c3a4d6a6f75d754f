package config.survey.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for notice model such as banner or bottom sheet.
 *
 * @property type Type of the Notice model to show.
 * @property banner Banner model configuration, if exists.
 * @property bottomSheet Bottom sheet configuration, if exists.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.survey.NoticeConfigurationDto")
data class NoticeConfigurationDto(
    @SerialName("showModel")
    val type: String,
    val banner: BannerDto?,
    val bottomSheet: BottomSheetDto?
)
