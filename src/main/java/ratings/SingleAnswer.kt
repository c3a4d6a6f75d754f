/*
 * Answers one question with chosen options; same fields as MultiAnswer, distinguished only by
 * class.
 */
package ratings

data class SingleAnswer(
    override val questionId: Long,
    val options: List<OptionAnswer>
) : QuestionAnswer
