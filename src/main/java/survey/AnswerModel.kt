package survey

/**
 * A visibility condition of a question: the question it depends on and the option of that
 * question that must be chosen.
 *
 * @property questionId The id of the question the condition refers to.
 * @property optionId The id of the option that must be selected.
 */
data class AnswerModel(
    val questionId: Long,
    val optionId: Long
)
