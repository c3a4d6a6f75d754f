package com.valdetia.config.domain.model.feature.survey

import kotlinx.serialization.Serializable

/**
 * What a survey notice (banner or bottom sheet) shows.
 */
@Serializable
sealed interface SurveyDisplayContent {
    /**
     * The config holds nothing to show for this notice.
     */
    @Serializable
    data object Empty : SurveyDisplayContent

    /**
     * @param buttons the notice's buttons; a bottom sheet has a start and a dismiss button.
     */
    @Serializable
    data class SurveyDisplayData(
        val title: String,
        val descriptions: String,
        val imageUrl: String,
        val buttons: List<SurveyButton>,
    ) : SurveyDisplayContent
}
