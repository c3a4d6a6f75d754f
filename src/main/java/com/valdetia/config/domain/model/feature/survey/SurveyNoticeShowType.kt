package com.valdetia.config.domain.model.feature.survey

/**
 * How the survey notice is shown on the dashboard.
 */
enum class SurveyNoticeShowType {
    BANNER,
    BOTTOMSHEET,
}
