package com.valdetia.config.domain.model.feature.survey

import kotlinx.serialization.Serializable

/**
 * Class that represents the survey config.
 */
@Serializable
sealed interface SurveyConfig {
    /**
     * Surveys feature is not enabled.
     */
    @Serializable
    data object Disable : SurveyConfig

    /**
     * Surveys feature is enabled.
     * @param showingType indicates the method of showing the survey notice
     * @param bannerData Type that contains the banner display type.
     * @param bottomSheet Type that contains the bottom sheet display type.
     */
    @Serializable
    data class Enable(
        val showingType: SurveyNoticeShowType,
        val bannerData: SurveyDisplayContent,
        val bottomSheet: SurveyDisplayContent,
        val destination: SurveyDestination,
    ) : SurveyConfig
}
