/*
 * Serializable record of one chosen option by its id, plus optional extra text defaulting to null.
 */
package app.survey.answer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.survey.data.dto.answer.OptionAnswerDto")
data class OptionAnswerDto(
    val optionId: Long,
    val extraText: String? = null,
)
