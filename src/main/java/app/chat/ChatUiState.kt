/*
 * Lists the kinds of chat entry the UI can show: text, a single-choice question, files, a call
 * button, and retry or loading placeholders.
 */
package app.chat

import app.model3.ContactNumber
import com.valdetia.common.presentation.text.UiString
import com.valdetia.support.chat.domain.model.FeedbackState

sealed interface ChatUiState {
    /**
     * Feedback is Disable unless a state is passed in.
     */
    data class Text(val content: UiString, val feedBackState: FeedbackState = FeedbackState.Disable) : ChatUiState


    /**
     * The title reuses the Text state, so it carries its own feedback state.
     */
    data class SingleChoice(
        val hasReturn: Boolean,
        val title: Text?,
        val options: List<UiItem>,
    ) : ChatUiState


    /**
     * A file is shown either normally or with a reason it cannot be processed.
     */
    sealed interface FileUiState : ChatUiState {
        data class NormalFile(val file: ChatFile) : FileUiState
        data class UnprocessableFile(val file: ChatFile, val reason: UiString) : FileUiState
    }

    data class CallButton(val dialNumber: ContactNumber, val title: UiString) : ChatUiState

    data object RetryUi : ChatUiState
    data object Loading : ChatUiState

}
