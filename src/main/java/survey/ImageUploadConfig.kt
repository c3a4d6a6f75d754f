package survey

/**
 * Configuration specific to an image upload question.
 */
data class ImageUploadConfig(
    val maxCount: Int,
    val maxSizeMb: Int,
    val allowedFormats: List<String>
)
