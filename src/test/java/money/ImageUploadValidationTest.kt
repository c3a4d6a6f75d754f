package money

import android.net.Uri
import com.valdetia.common.presentation.text.UiString
import org.junit.Assert.assertTrue
import org.junit.Test
import survey.ImageUploadConfig
import survey.ImageUploadQuestion
import survey.Requirement
import survey.model.ImageUploadUiModel
import survey.model.OptionClickHandler
import survey.model.SelectedImageUploadUiModel

/** A required photo question of up to three photos is answered by one. */
class ImageUploadValidationTest {
    @Test
    fun onePhotoOfThreeAnswersARequiredQuestion() {
        val question = ImageUploadQuestion(7L, 0, Requirement(true, "Add a photo"), "Photo", null, ImageUploadConfig(3, 5, listOf("image/jpeg")))
        val model = ImageUploadUiModel(
            id = 7L, originalIndex = 0, title = UiString.ofLiteral("Photo"), isAsteriskVisible = true, error = null,
            question = OptionClickHandler(question), visibleIf = null, isVisible = true,
            maxPhotos = 3, maxSizeMB = 5, allowedFormats = listOf("image/jpeg"),
            selectedImages = listOf(SelectedImageUploadUiModel("a", Uri.EMPTY, ByteArray(10))),
        )
        assertTrue(model.validate().second)
    }
}
