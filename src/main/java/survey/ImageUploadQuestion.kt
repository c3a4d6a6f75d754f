package survey

/**
 * Represents an image upload question.
 */
data class ImageUploadQuestion(
    override val id: Long,
    override val originalIndex: Int,
    override val required: Requirement,
    override val text: String,
    override val visibleIf: List<AnswerModel>?,
    val imageUploadConfig: ImageUploadConfig // Specific config
) : Question
