package survey.action

import com.valdetia.common.presentation.text.UiString
import com.valdetia.survey.presentation.SurveyUiState

/**
 * The media picker could not deliver a file; the message is queued for the user.
 */
data class ImageUploadPickerError(
    private val message: UiString,
) : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState =
        state.copy(userMessages = state.userMessages + message)
}
