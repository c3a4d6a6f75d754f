/*
 * Pairs a successfully picked file with the thumbnail kind classified from its MIME type.
 */
package app.chat

import attachment.ImageFile

data class TicketAttachment(
    val file: ImageFile.Success,
    val thumbnailType: AttachmentItem,
)
