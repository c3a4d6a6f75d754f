package app.survey.answer

import com.valdetia.survey.data.dto.survey.QuestionTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "IMAGE_UPLOAD" is this answer's serial name. The type default matches it; only the question id
 * is sent.
 */
@Serializable
@SerialName("IMAGE_UPLOAD")
data class ImageUploadAnswerDto(
    override val questionId: Long,
    @SerialName("answer_type") override val type: QuestionTypeDto = QuestionTypeDto.IMAGE_UPLOAD,
) : AnswerDto
