package ratings

/**
 * The answer given to one question of a survey.
 */
sealed interface QuestionAnswer {
    val questionId: Long
}
