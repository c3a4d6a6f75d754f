package app.chat

import app.chat.model.ChatUniqueItem
import app.chat.model.PickerState
import app.chat.model.RequestTicketInput
import app.chat.model.SupportRatingPrompt
import app.chat.model.TicketAttachmentValidationConfig
import attachment.PickerUiState
import attachment.TicketConfig

/**
 * A null item maps to NoUniqueItem, so callers never handle null themselves. A new ticket input
 * always starts with no attachments, and a new rating prompt always starts with selectedRating 0.
 */
internal fun ChatUniqueItem?.toChatMessageModel(): PromptItem = when (this) {
    is RequestTicketInput -> PromptItem.RequestTicketInputElement(
        title = info,
        hasInput = isTextAllowed,
        inputMaxLength = maxTextLength,
        attachmentConfig = attachmentConfig.toUploadState(),
        attachments = emptyList(),
        isEnabled = isLoading,
    )

    is SupportRatingPrompt -> PromptItem.RatingPromptItem(
        title = title?.toUiText(),
        selectedRating = 0,
        info = info,
        scale = scale,
        hasInput = isCommentAllowed,
        inputMaxLength = maxTextLength,
    )

    null -> PromptItem.NoUniqueItem
}

/**
 * A Disabled picker stays disabled. An Enabled picker copies its capture flags and converts its
 * validation config.
 */
internal fun PickerState.toUploadState(): PickerUiState = when (this) {
    PickerState.Disabled -> PickerUiState.Disabled
    is PickerState.Enabled -> PickerUiState.Enabled(
        canRecordVideo = canRecordVideo,
        canTakePicture = canTakePicture,
        hasGallerySupport = galleryPickerAllowed,
        attachmentConfig = attachmentValidationConfig.toAttachmentInfo(),
    )
}

/**
 * Values are copied one to one with no unit conversion. Both sides must use the same units for
 * sizes and the video time limit.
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
