package survey.action

import com.valdetia.survey.presentation.SurveyState as SurveyContent
import com.valdetia.survey.presentation.SurveyUiState

/**
 * The attachment sheet was closed without a pick: it is hidden and no question stays active.
 * Outside the Loaded state nothing changes.
 */
data object ImageUploadPickerDismissed : SurveyAction {
    override fun reduce(state: SurveyUiState): SurveyUiState {
        val surveyState = state.content as? SurveyContent.Loaded ?: return state
        return state.copy(
            content = surveyState.copy(
                isAttachmentBottomSheetVisible = false,
                activeImageUploadQuestionId = null,
            )
        )
    }
}
