/*
 * Holds an image-upload question's state and checks the selected images against the required flag,
 * the photo count and a per-image byte limit. When every check passes, validate returns the same
 * model with true. Otherwise it returns a copy that carries the question's required error text,
 * with false.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.ImageUploadQuestion
import survey.Option

data class ImageUploadUiModel(
    override val id: Long,
    override val originalIndex: Int,
    override val title: UiString,
    override val isAsteriskVisible: Boolean,
    override val error: UiString?,
    val question: OptionClickHandler,
    override val visibleIf: List<VisibleIf>?,
    override val isVisible: Boolean,
    val maxPhotos: Int,
    val maxSizeMB: Int,
    val allowedFormats: List<String>,
    val selectedImages: List<SelectedImageUploadUiModel> = emptyList()
) : QuestionUiModel {

    /**
     * Converts megabytes to bytes in Long arithmetic, so 5 MB gives 5,242,880 bytes.
     */
    private val maxSizeBytes: Long = maxSizeMB * 1024L * 1024L


    override fun validate(): Pair<ImageUploadUiModel, Boolean> {

        // The cast expects the handler's value to be an ImageUploadQuestion; any other value
        // throws ClassCastException.
        val isRequired =
            (question.value as ImageUploadQuestion).required.isRequired

        val tooFew =
            isRequired &&
                    selectedImages.isEmpty()

        val tooMany =
            selectedImages.size > maxPhotos

        val oversize =
            selectedImages.any {
                it.imageBytes.size > maxSizeBytes
            }

        // All three failures share one message, taken from the required rule even when the cause
        // is the count or the size.
        return if (tooFew || tooMany || oversize) {
            toInvalidState()
        } else {
            this to true
        }
    }

    fun toInvalidState(): Pair<ImageUploadUiModel, Boolean> {
        val errorText = (question.value as ImageUploadQuestion).required.error.orEmpty()

        return copy(error = UiString.ofLiteral(errorText)) to false
    }

}
