/*
 * Classifies a picked file by MIME type into a thumbnail kind, then turns a classified attachment
 * into a payload model and drops the unrecognized ones. toThumbnailType has to run first, because
 * toAttachmentPayload branches on the stored thumbnailType and does not read the MIME type again.
 */
package app.chat

import app.chat.model.Attachment
import attachment.ImageFile

/**
 * The two prefixes are checked in order, then the exact document list: "image/png" gives
 * ImageAttachment(uri), "application/pdf" gives DocumentAttachment(name), and "application/zip"
 * falls through to ErrorAttachment.
 */
internal fun ImageFile.Success.toThumbnailType(): AttachmentItem = when {
    mimeType.startsWith("image/") -> AttachmentItem.ImageAttachment(uri)
    mimeType.startsWith("video/") -> AttachmentItem.VideoAttachment(name)
    mimeType.isDocumentMimeType() -> AttachmentItem.DocumentAttachment(name)
    else -> AttachmentItem.ErrorAttachment
}

internal fun TicketAttachment.toAttachmentPayload(): Attachment? = when (thumbnailType) {
    is AttachmentItem.ImageAttachment -> Attachment.ImageAttachment(
        uri = file.uri.toString(),
        name = file.name,
        mimeType = file.mimeType,
    )

    is AttachmentItem.DocumentAttachment -> Attachment.DocumentAttachment(
        uri = file.uri.toString(),
        name = file.name,
        mimeType = file.mimeType,
    )

    is AttachmentItem.VideoAttachment -> Attachment.VideoAttachment(
        uri = file.uri.toString(),
        name = file.name,
        mimeType = file.mimeType,
    )

    // An error thumbnail gives null, so the caller gets no payload for a file that failed
    // classification.
    AttachmentItem.ErrorAttachment -> null
}

/**
 * Only exact matches count, so "text/plain; charset=utf-8" or a null type returns false.
 */
private fun String?.isDocumentMimeType(): Boolean {
    return when (this) {
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/pdf",
        "text/plain",
            -> true

        else -> false
    }
}
