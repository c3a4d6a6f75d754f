package survey

/**
 * Represents an NPS (Net Promoter Score) question.
 */
data class NpsQuestion(
    override val id: Long,
    override val originalIndex: Int,
    override val required: Requirement,
    override val text: String,
    override val visibleIf: List<AnswerModel>?,
    val minLabel: String?,
    val maxLabel: String?
) : Question
