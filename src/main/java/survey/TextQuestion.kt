package survey

/**
 * Represents a free-text input question.
 */
data class TextQuestion(
    override val id: Long,
    override val originalIndex: Int,
    override val required: Requirement,
    override val text: String,
    override val visibleIf: List<AnswerModel>?
) : Question
