package survey

/**
 * A question of a survey. Each kind of question is one data class of this package.
 *
 * @property id The unique identifier of the question.
 * @property originalIndex The position of the question in the survey as the server sent it.
 * @property required The requirement constraints of the question.
 * @property text The text of the question.
 * @property visibleIf The conditions under which the question is shown, or null.
 */
sealed interface Question {
    val id: Long
    val originalIndex: Int
    val required: Requirement
    val text: String
    val visibleIf: List<AnswerModel>?
}
