package survey

/**
 * Represents a multi-select choice question.
 */
data class MultiChoiceQuestion(
    override val id: Long,
    override val originalIndex: Int,
    override val required: Requirement,
    override val text: String,
    override val visibleIf: List<AnswerModel>?,
    val options: List<Option>
) : Question
