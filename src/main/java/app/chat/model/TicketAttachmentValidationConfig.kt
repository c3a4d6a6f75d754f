package app.chat.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Attachment validation restrictions
 * @property allowedMimeTypes representation of mime types that user can submit to ticket
 * @property videoTimeLimit maximum duration of video
 * @property maxImageAllowedSizeInMb maximum allowed image size in MegaBytes
 * @property maxDocumentAllowedSizeInMb maximum allowed document size in MegaBytes
 * @property canCompressVideo indicates that if we can compress large videos
 * @property attachmentCount indicates that count of allowed attachments for file record
 */
data class TicketAttachmentValidationConfig(
    val allowedMimeTypes: List<String>,
    val videoTimeLimit: Duration,
    val maxVideoAllowedSizeInMb: Int,
    val maxImageAllowedSizeInMb: Int,
    val maxDocumentAllowedSizeInMb: Int,
    val canCompressVideo: Boolean,
    val attachmentCount: Int
) {

    companion object {
        /**
         * Built once: only PDF allowed, videos up to 10 seconds, 2 MB for each kind, one
         * attachment.
         */
        private val DEFAULT_CONFIG = TicketAttachmentValidationConfig(
            allowedMimeTypes = listOf("application/pdf"),
            videoTimeLimit = 10.seconds,
            maxVideoAllowedSizeInMb = 2,
            maxImageAllowedSizeInMb = 2,
            maxDocumentAllowedSizeInMb = 2,
            canCompressVideo = true,
            attachmentCount = 1
        )

        /**
         * Returns the same shared instance on every call.
         */
        fun default(): TicketAttachmentValidationConfig {
            return DEFAULT_CONFIG
        }
    }
}
