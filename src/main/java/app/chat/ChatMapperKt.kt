/*
 * Converts domain chat models into presentation state. The optional unique item becomes a prompt,
 * and its picker state and attachment validation limits become the picker UI state and a
 * TicketConfig. The calls nest: toChatMessageModel goes through toUploadState into
 * toAttachmentInfo.
 */
package app.chat

import app.chat.model.ChatUniqueItem
import app.chat.model.PickerState
import app.chat.model.RequestTicketInput
import app.chat.model.SupportRatingPrompt
import app.chat.model.TicketAttachmentValidationConfig
import attachment.TicketConfig
import picker.PickerUiState

/**
 * A null item means there is no prompt. A ticket input starts with no selected files, and a rating
 * prompt starts at zero stars. A blank rating title becomes null through toUiText.
 */
internal fun ChatUniqueItem?.toChatMessageModel(): PromptItem = when (this) {
    is RequestTicketInput -> PromptItem.RequestTicketInputElement(
        info = info,
        isTextAllowed = isTextAllowed,
        maxLength = maxTextLength,
        pickerUiState = attachmentConfig.toUploadState(),
        selectedFiles = emptyList(),
        isLoading = isLoading,
    )

    is SupportRatingPrompt -> PromptItem.RatingPromptItem(
        title = title?.toUiText(),
        rate = 0,
        info = info,
        totalStars = scale,
        isCommentAllowed = isCommentAllowed,
        maxCommentLength = maxTextLength,
    )

    null -> PromptItem.NoUniqueItem
}

internal fun PickerState.toUploadState(): PickerUiState = when (this) {
    // Only an enabled picker carries capture options and validation limits; a disabled one maps to
    // a bare Disabled state.
    PickerState.Disable -> PickerUiState.Disabled
    is PickerState.Enable -> PickerUiState.Enabled(
        canRecordVideo = canRecordVide,
        canTakePicture = canTakePicture,
        hasGallerySupport = isGalleryPickerAllowed,
        attachmentConfig = attachmentValidationConfig.toAttachmentInfo(),
    )
}

/**
 * Sizes stay in megabytes and the time limit stays in seconds; each value is copied across without
 * conversion.
 */
internal fun TicketAttachmentValidationConfig.toAttachmentInfo(): TicketConfig = TicketConfig(
    allowedMimeTypes = allowedMimeTypes,
    maxImageSize = maxImageAllowedSizeInMb,
    maxVideoSize = maxVideoAllowedSizeInMb,
    maxDocumentSize = maxDocumentAllowedSizeInMb,
    videoTimeLimitInSeconds = videoTimeLimit,
    canCompressVideo = canCompressVideo,
    attachmentCount = attachmentCount,
)
