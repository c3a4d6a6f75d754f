package com.valdetia.config.domain.model.feature.survey

/**
 * What a survey notice button does: open the survey, or dismiss the notice.
 */
enum class ButtonType {
    APPROVE,
    DISMISS,
}
