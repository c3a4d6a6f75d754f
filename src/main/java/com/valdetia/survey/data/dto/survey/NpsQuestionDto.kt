/*
 * Turns one decoded NPS survey question, with optional labels for the low and high ends, into the
 * domain NpsQuestion.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.survey.mapping.toDomain
import app.survey.mapping.toDomainItems
import survey.NpsQuestion
import survey.Question

/**
 * NPS is this class's serial name, used as its discriminator value when it is encoded
 * polymorphically.
 */
@Serializable
@SerialName("NPS")
data class NpsQuestionDto(
    override val id: Long,
    val type: QuestionTypeDto = QuestionTypeDto.NPS,
    val required: RequirementDto,
    val text: String,
    override val visibleIf: List<VisibleIfDto>?,
    val minLabel: String?,
    val maxLabel: String?,
) : QuestionDto {
    override fun toQuestion(index: Int): Question {
        // Null labels pass through unchanged, and so does a null visibleIf.
        return NpsQuestion(
            id,
            index,
            required.toDomain(),
            text,
            visibleIf?.toDomainItems(),
            minLabel,
            maxLabel,
        )
    }
}
