/*
 * Models the survey screen's content as exactly one of five states: loading, failure, submitted,
 * gone, or a loaded survey.
 */
package com.valdetia.survey.presentation

import com.valdetia.common.presentation.text.UiString
import survey.model.QuestionUiModel

sealed interface SurveyState {
    data object Loading : SurveyState

    /**
     * canRetry tells retryable failures from final ones.
     */
    data class Failure(
        val error: UiString,
        val canRetry: Boolean,
    ) : SurveyState

    data object SurveySuccessSubmit : SurveyState

    /**
     * Questions are keyed by a Long; the flags default to false, and the upload target to null.
     */
    data class Loaded(
        val title: UiString,
        val description: UiString,
        val questions: Map<Long, QuestionUiModel>,
        val isSubmitBtnLoading: Boolean = false,
        val shouldAskForCameraPermission: Boolean = false,
        val isAttachmentBottomSheetVisible: Boolean = false,
        val activeImageUploadQuestionId: Long? = null,
    ) : SurveyState

    data object SurveyGone : SurveyState
}
