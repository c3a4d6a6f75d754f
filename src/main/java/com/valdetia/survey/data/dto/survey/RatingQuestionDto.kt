/*
 * Decodes a rating question tagged "RATING" in polymorphic JSON and maps it to a domain
 * RatingQuestion.
 */
package com.valdetia.survey.data.dto.survey

import app.survey.mapping.toDomain
import app.survey.mapping.toDomainItems
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import survey.Question
import survey.RatingQuestion

/**
 * The SerialName value picks this subclass when a QuestionDto is decoded polymorphically.
 */
@Serializable
@SerialName("RATING")
data class RatingQuestionDto(
    override val id: Long,
    val type: QuestionTypeDto = QuestionTypeDto.RATING,
    val required: RequirementDto,
    val text: String,
    override val visibleIf: List<VisibleIfDto>?,
    val minLabel: String?,
    val maxLabel: String?,
): QuestionDto {
    /**
     * The caller's index becomes originalIndex. A null visibleIf stays null instead of becoming an
     * empty list, and both labels pass through unchanged.
     */
    override fun toQuestion(index: Int): Question = RatingQuestion(
        id = id,
        originalIndex = index,
        required = required.toDomain(),
        text = text,
        visibleIf = visibleIf?.toDomainItems(),
        minLabel = minLabel,
        maxLabel = maxLabel,
    )
}
