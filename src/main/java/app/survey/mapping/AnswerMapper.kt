/*
 * Turns each visibility-condition DTO into an AnswerModel with the same questionId and optionId,
 * keeping list order.
 */
package app.survey.mapping

import com.valdetia.survey.data.dto.survey.VisibleIfDto
import survey.AnswerModel

internal fun List<VisibleIfDto>.toDomainItems(): List<AnswerModel> = map { it.toDomainItem() }

internal fun VisibleIfDto.toDomainItem(): AnswerModel = AnswerModel(
    questionId = questionId,
    optionId = optionId
)
