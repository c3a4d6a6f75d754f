/*
 * Holds a free-text reply to the question named by questionId.
 */
package ratings

data class TextAnswer(
    override val questionId: Long,
    val text: String
) : QuestionAnswer
