/*
 * Serializable answer to a rating question, carrying the question id and an integer rating.
 */
package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * RATING is the class discriminator kotlinx.serialization writes when this is serialized as an
 * AnswerDto, separate from the answer_type field.
 */
@Serializable
@SerialName("RATING")
data class RatingAnswerDto(
    override val questionId: Long,
    @SerialName("answer_type") override val type: QuestionTypeDto = QuestionTypeDto.RATING,

    val rating: Int,
) : AnswerDto
