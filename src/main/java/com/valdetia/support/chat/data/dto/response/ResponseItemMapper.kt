/*
 * Converts a ticket's raw server data into the attachment picker state. Each nullable capability
 * flag defaults to false, so a missing flag never turns on a gallery, video or camera source.
 */
package com.valdetia.support.chat.data.dto.response

import app.chat.model.PickerState
import app.chat.model.TicketAttachmentValidationConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// The picker is only enabled when the server explicitly marks the attachment button as visible.
internal fun RawDataDto.TicketRawData.toDomainItem(): PickerState =
    if (isAttachmentButtonVisible == true) {
        // The video limit arrives as whole seconds and becomes a Duration, so 90 becomes 1m 30s.
        // The size limits pass through as megabytes unchanged.
        PickerState.Enable(
            isGalleryPickerAllowed = isGalleryAllowed ?: false,
            canRecordVide = isCameraVideoAllowed ?: false,
            canTakePicture = isCameraImageAllowed ?: false,
            attachmentValidationConfig = TicketAttachmentValidationConfig(
                allowedMimeTypes = attachmentConfig.allowedMimeTypes,
                videoTimeLimit = attachmentConfig.fileInfo.videoTimeLimitSecond.toDuration(DurationUnit.SECONDS),
                maxVideoAllowedSizeInMb = attachmentConfig.fileInfo.videoMaxSizeMb,
                maxImageAllowedSizeInMb = attachmentConfig.fileInfo.imageMaxSizeMb,
                maxDocumentAllowedSizeInMb = attachmentConfig.fileInfo.docMaxSizeMb,
                canCompressVideo = isVideoCompressionAllowed,
                attachmentCount = maxAttachmentCount,
            ),
        )
    } else {
        // A visibility flag that is false or null gives Disable, and none of the attachment config
        // is read.
        PickerState.Disable
    }
