package survey

/**
 * Represents a rating question with minimum and maximum labels.
 */
data class RatingQuestion(
    override val id: Long,
    override val originalIndex: Int,
    override val required: Requirement,
    override val text: String,
    override val visibleIf: List<AnswerModel>?,
    val minLabel: String?,
    val maxLabel: String?
) : Question
