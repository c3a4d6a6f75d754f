package com.valdetia.survey.presentation

/**
 * userMessages defaults to empty, so most states need only content.
 */
internal data class SurveyUiState(
    val content: SurveyState,
    val userMessages: List<ChatMessage> = emptyList(),
)
