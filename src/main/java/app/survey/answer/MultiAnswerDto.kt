package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "MULTI" is this answer's serial name. The type default matches it; options hold the chosen
 * options.
 */
@Serializable
@SerialName("MULTI")
data class MultiAnswerDto(
    override val questionId: Long,
    @SerialName("answer_type") override val type: QuestionTypeDto = QuestionTypeDto.MULTI,

    val options: List<OptionAnswerDto>,
) : AnswerDto
