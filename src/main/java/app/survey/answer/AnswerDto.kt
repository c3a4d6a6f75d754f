package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.Serializable

/**
 * One answer of SubmitAnswersDto; each subtype is tagged with its serial name.
 */
@Serializable
sealed interface AnswerDto {
    val questionId: Long
    val type: QuestionTypeDto
}
