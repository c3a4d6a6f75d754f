package ratings

/**
 * The answer given to one question of a survey.
 */
interface QuestionAnswer {
    val questionId: Long
}
