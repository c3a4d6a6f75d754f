package ratings

/**
 * Represents an NPS (net-promoter score) answer. Equal only to another NpsAnswer with the same
 * questionId and score; a RatingAnswer with identical numbers is never equal.
 */
data class NpsAnswer(
    override val questionId: Long,
    val score: Int,
) : QuestionAnswer
