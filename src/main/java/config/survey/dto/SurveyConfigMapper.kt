/*
 * Maps the fetched survey config DTO to an enabled or disabled domain config. toSurveyNotice first
 * resolves the destination through toNoticeConfig and disables the survey when there is none. It
 * then builds the show type, the banner and the bottom sheet from the notice configuration, using
 * empty content for missing parts.
 */
package config.survey.dto

import analytics.reporting.AnalyticsProvider
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.model.feature.survey.SurveyConfig
import com.valdetia.config.domain.model.feature.survey.SurveyDestination
import com.valdetia.config.domain.model.feature.survey.SurveyDisplayContent
import com.valdetia.config.domain.model.feature.survey.SurveyNoticeShowType

fun SurveyConfigsDto.toSurveyNotice(): SurveyConfig {
    // A null enabled flag counts as disabled.
    return if (isEnabled == true) {
        val destination = toNoticeConfig() ?: return SurveyConfig.Disable
        // A missing or unknown notice type makes valueOf throw.
        val showingType = SurveyNoticeShowType.valueOf(noticeConfig?.type ?: "")
        val bannerData = noticeConfig?.banner?.toNotice() ?: SurveyDisplayContent.Empty
        val bottomSheetData = noticeConfig?.bottomSheet?.toNoticeFromDetails() ?: SurveyDisplayContent.Empty
        SurveyConfig.Enable(
            showingType = showingType,
            bannerData = bannerData,
            bottomSheet = bottomSheetData,
            destination = destination,
        )
    } else {
        SurveyConfig.Disable
    }
}

fun SurveyConfigsDto.toNoticeConfig(): SurveyDestination? {
    // IN_APP needs no URL. EXTERNAL needs a non-blank URL, and an unknown type throws.
    return when (surveyType) {
        "IN_APP" -> SurveyDestination.InApp

        "EXTERNAL" -> externalUrl
            ?.takeIf(String::isNotBlank)
            ?.let(SurveyDestination::External)
            ?: null.also {
                // A missing or blank URL reports an analytics event and yields null, which
                // disables the survey.
                AnalyticsProvider.get().reportEvent({
                    of("in app survey", "fetch survey config").plus("invalid external url")
                })
            }

        // A null type disables the survey without reporting.
        null -> null

        else -> throw ApiCallError.InvalidDataError("Unsupported surveyType in survey config: $surveyType")
    }
}
