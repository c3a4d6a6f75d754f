/*
 * Pairs the current survey content with pending user messages, empty by default.
 */
package com.valdetia.survey.presentation

import com.valdetia.common.presentation.text.UiString

data class SurveyUiState(
    val content: SurveyState,
    val userMessages: List<UiString> = emptyList(),
)
