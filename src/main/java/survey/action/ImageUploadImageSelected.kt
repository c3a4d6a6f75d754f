package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState
import com.valdetia.survey.presentation.getRequired
import survey.model.ImageUploadUiModel
import survey.model.SelectedImageUploadUiModel

/**
 * Adds the picked image to its image-upload question, clears the question's error and closes the
 * attachment sheet. Throws unless content is Loaded and the question is an image upload.
 */
data class ImageUploadImageSelected(
    private val questionId: QuestionId,
    private val image: SelectedImageUploadUiModel,
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as SurveyContent.Loaded
        val current = surveyState.questions.getRequired(questionId) as ImageUploadUiModel
        val updated = current.copy(error = null, selectedImages = current.selectedImages + image)
        return state.copy(
            content = surveyState.copy(
                questions = surveyState.questions + (questionId to updated),
                isAttachmentBottomSheetVisible = false,
                activeImageUploadQuestionId = null,
            )
        )
    }
}
