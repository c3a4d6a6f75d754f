package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable

/**
 * The questionnaire as the server sends it; questions are decoded polymorphically by their type.
 */
@Serializable
data class SurveyDto(
    val id: Long,
    val title: String,
    val description: String,
    val questions: List<QuestionDto>,
)
