/*
 * Holds the raw bytes of each uploaded image answering one question.
 */
package ratings

data class ImageUploadAnswer(
    override val questionId: Long,
    val imageBytes: List<ByteArray>
) : QuestionAnswer
