package com.valdetia.support.chat.data.dto.response

import app.chat.model.PickerState
import app.chat.model.TicketAttachmentValidationConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// The picker is only enabled when the server explicitly marks the attachment button as visible.
internal fun RawDataDto.TicketRawData.toDomainItem(): PickerState =
    if (isAttachmentButtonVisible == true) {
        // Missing permission flags mean the source is not allowed. The video time limit is read as
        // seconds: 90 becomes a 1m30s Duration.
        PickerState.Enabled(
            isGalleryAllowed = isGalleryAllowed ?: false,
            isCameraVideoAllowed = isCameraVideoAllowed ?: false,
            isCameraImageAllowed = isCameraImageAllowed ?: false,
            attachmentConfig = TicketAttachmentValidationConfig(
                allowedMimeTypes = attachmentConfig.allowedMimeTypes,
                videoTimeLimit = attachmentConfig.limits.videoTimeLimit.toDuration(DurationUnit.SECONDS),
                maxVideoSizeInMb = attachmentConfig.limits.maxVideoSizeInMb,
                maxImageSizeInMb = attachmentConfig.limits.maxImageSizeInMb,
                maxDocumentSizeInMb = attachmentConfig.limits.maxDocumentSizeInMb,
                isVideoCompressionAllowed = isVideoCompressionAllowed,
                maxAttachmentCount = maxAttachmentCount,
            ),
        )
    } else {
        // Reached when visibility is null or false. The other flags are then ignored.
        PickerState.Disabled
    }
