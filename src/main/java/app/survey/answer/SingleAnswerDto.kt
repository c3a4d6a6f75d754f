/*
 * Serializable answer to a single-choice question, holding the question id and the chosen options
 * as a list.
 */
package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discriminator SINGLE; type defaults to SINGLE, so the mapper passes only id and options.
 */
@Serializable
@SerialName("SINGLE")
data class SingleAnswerDto(
    override val questionId: Long,
    @SerialName("answer_type") override val type: QuestionTypeDto = QuestionTypeDto.SINGLE,

    val options: List<OptionAnswerDto>,
) : AnswerDto
