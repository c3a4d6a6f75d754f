/*
 * Copies a domain option answer's id and extra text into its serializable DTO.
 */
package app.survey.answer

import ratings.OptionAnswer

fun OptionAnswer.toOptionAnswerDto(): OptionAnswerDto = OptionAnswerDto(
    optionId = this.optionId,
    extraText = this.extraText,
)
