/*
 * Answers one question with chosen options; same shape as SingleAnswer, told apart only by type.
 */
package ratings

data class MultiAnswer(
    override val questionId: Long,
    val options: List<OptionAnswer>
) : QuestionAnswer
