/*
 * Holds the current prompt state: a ticket form with text and file inputs, a star rating with an
 * optional comment, or no prompt.
 */
package app.chat

import app.chat.model.ChatInfo
import picker.PickerUiState
import com.valdetia.common.presentation.text.UiString

sealed interface PromptItem {
    data class RequestTicketInputElement(
        val info: ChatInfo,
        val isTextAllowed: Boolean,
        val maxLength: Int,
        val pickerUiState: PickerUiState,
        val selectedFiles: List<TicketAttachment>,
        val isLoading: Boolean,
    ) : PromptItem

    /**
     * The rate is the chosen star count shown against totalStars, and isLoading is false unless it
     * is passed in.
     */
    data class RatingPromptItem(val title: UiString?, val rate: Int, val totalStars: Int, val info: ChatInfo, val isCommentAllowed: Boolean, val maxCommentLength: Int, val isLoading: Boolean = false) : PromptItem
    data object NoUniqueItem : PromptItem
}
