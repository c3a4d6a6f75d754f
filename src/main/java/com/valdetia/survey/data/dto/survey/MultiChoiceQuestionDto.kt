/*
 * Turns one decoded multi-choice survey question into the domain MultiChoiceQuestion.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.survey.mapping.toDomain
import app.survey.mapping.toDomainItems
import app.survey.mapping.toDomainQuestions
import survey.MultiChoiceQuestion
import survey.Question

/**
 * MULTI is this class's serial name, used as its discriminator value when it is encoded
 * polymorphically.
 */
@Serializable
@SerialName("MULTI")
data class MultiChoiceQuestionDto(
    override val id: Long,
    val type: QuestionTypeDto = QuestionTypeDto.MULTI,
    val required: RequirementDto,
    val text: String,
    override val visibleIf: List<VisibleIfDto>?,
    val options: List<OptionDto>
) : QuestionDto {
    /**
     * The index is not part of the decoded data, so the caller supplies it.
     */
    override fun toQuestion(index: Int): Question {
        // A null visibleIf stays null through the safe call and does not become an empty list.
        return MultiChoiceQuestion(
            id,
            index,
            required.toDomain(),
            text,
            visibleIf?.toDomainItems(),
            options.toDomainQuestions(),
        )
    }
}
