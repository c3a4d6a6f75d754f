package ratings

/**
 * Represents a rating answer: the rate chosen for one rating question.
 */
data class RatingAnswer(
    override val questionId: Long,
    val rating: Int,
) : QuestionAnswer
