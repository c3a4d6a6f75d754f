package com.valdetia.config.domain.model.feature.survey

import kotlinx.serialization.Serializable

/**
 * Class that represents the survey destination.
 */
@Serializable
sealed interface SurveyDestination {
    /**
     * Indicates that survey destination is in App.
     */
    @Serializable
    data object InApp : SurveyDestination

    /**
     * Indicates that survey destination is out App.
     * @param url External url.
     */
    @Serializable
    data class External(val url: String) : SurveyDestination
}
