package attachment

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Limits a picker session checks picked files against, as the chat's attachment validation config
 * gives them. An empty [allowedMimeTypes] list accepts every type. The defaults follow the chat's
 * default attachment limits: 2 MB for each kind and 10 second videos.
 */
data class TicketConfig(
    val allowedMimeTypes: List<String> = emptyList(),
    val maxImageSize: Int = 2,
    val maxVideoSize: Int = 2,
    val maxDocumentSize: Int = 2,
    val videoTimeLimitInSeconds: Duration = 10.seconds,
    val canCompressVideo: Boolean = true,
    val attachmentCount: Int = 1,
) {
    /** The types the picker offers. */
    val mimeTypes: List<String> get() = allowedMimeTypes

    /** The picker checks one size for every kind: the largest of the per-kind limits. */
    val maxSizeMb: Int get() = maxOf(maxImageSize, maxVideoSize, maxDocumentSize)

    /** The longest video the camera may record. */
    val maxDuration: Duration get() = videoTimeLimitInSeconds
}
