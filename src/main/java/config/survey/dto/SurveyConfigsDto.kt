/*
 * Serializable wire shape of the survey config. Every field is nullable, and the enabled and
 * showModel keys are renamed.
 */
package config.survey.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.survey.SurveyConfigsDto")
data class SurveyConfigsDto(
    @SerialName("enabled")
    val isEnabled: Boolean?,
    @SerialName("showModel")
    val noticeConfig: NoticeConfigurationDto?,
    val surveyType: String?,
    val externalUrl: String?,
)
