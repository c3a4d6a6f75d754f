/*
 * Carries a free-text answer to one survey question as an AnswerDto variant.
 */
package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "TEXT" is the class serial name used for polymorphic decoding, and type defaults to TEXT so
 * callers need not pass it.
 */
@Serializable
@SerialName("TEXT")
internal data class TextAnswerDto(
    override val questionId: Long,
    @SerialName("answer_type")
    override val type: QuestionTypeDto = QuestionTypeDto.TEXT,
    val text: String,
) : AnswerDto
