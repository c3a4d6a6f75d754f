package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "NPS" is this answer's serial name. The type default matches it; the score is sent as rating.
 */
@Serializable
@SerialName("NPS")
data class NpsAnswerDto(
    override val questionId: Long,
    @SerialName("answer_type") override val type: QuestionTypeDto = QuestionTypeDto.NPS,

    val rating: Int,
) : AnswerDto
