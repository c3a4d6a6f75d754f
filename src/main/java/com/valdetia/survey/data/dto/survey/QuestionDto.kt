/*
 * Common contract for the serializable question variants, each of which turns itself into a domain
 * Question given its position.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable
import survey.Question

@Serializable
sealed interface QuestionDto {
    val id: Long
    val visibleIf: List<VisibleIfDto>?

    fun toQuestion(index: Int): Question
}
