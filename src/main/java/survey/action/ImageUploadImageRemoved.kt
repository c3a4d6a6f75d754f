package survey.action

import android.net.Uri
import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.model.ImageUploadUiModel

/**
 * Removes every selected image with this uri from the image-upload question. Throws unless content
 * is Loaded and the question is an image upload.
 */
data class ImageUploadImageRemoved(
    private val questionId: QuestionId,
    private val uri: Uri,
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as SurveyContent.Loaded
        val current = surveyState.questions.getRequired(questionId) as ImageUploadUiModel
        val updated = current.copy(selectedImages = current.selectedImages.filterNot { it.uri == uri })
        return state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + (questionId to updated)
            )
        )
    }
}
