/*
 * Converts a finished survey result into the submission DTO, turning each domain answer into its
 * matching answer DTO in the same order. Single- and multi-choice answers convert each option
 * through toOptionAnswerDto, and the other answers copy their scalar fields.
 */
package app.survey.answer

import ratings.ImageUploadAnswer
import ratings.MultiAnswer
import ratings.NpsAnswer
import ratings.RatingAnswer
import ratings.SingleAnswer
import ratings.SurveyResult
import ratings.TextAnswer

/**
 * The when has no else branch and is used as a value, so it compiles only while it covers every
 * answer subtype. An NPS score goes into the rating field, and an image upload sends only its
 * question id.
 */
fun SurveyResult.toSubmitAnswersDto(): SubmitAnswersDto =
    SubmitAnswersDto(
        answers = answers.map { answer ->
            when (answer) {
                is SingleAnswer -> SingleAnswerDto(
                    questionId = answer.questionId,
                    options = answer.options.map { it.toOptionAnswerDto() },
                )
                is MultiAnswer -> MultiAnswerDto(
                    questionId = answer.questionId,
                    options = answer.options.map { it.toOptionAnswerDto() },
                )
                is TextAnswer -> TextAnswerDto(
                    questionId = answer.questionId,
                    text = answer.text,
                )
                is NpsAnswer -> NpsAnswerDto(
                    questionId = answer.questionId,
                    rating = answer.score,
                )
                is RatingAnswer -> RatingAnswerDto(
                    questionId = answer.questionId,
                    rating = answer.rating,
                )

                is ImageUploadAnswer -> ImageUploadAnswerDto(
                    questionId = answer.questionId,
                )
            }
        }
    )
