/*
 * Submission body that wraps a survey's answers as a list of AnswerDto values.
 */
package app.survey.answer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.survey.data.dto.answer.SubmitAnswersDto")
data class SubmitAnswersDto(
    val answers: List<AnswerDto>,
)
