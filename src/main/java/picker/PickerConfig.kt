/*
 * Groups attachment limits with defaults: no MIME types, five-second videos, 2 MB caps per kind,
 * compression enabled, two attachments.
 */
package picker

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class PickerConfig(
    val supportedMimeTypes: List<String> = emptyList(),
    val maxVideoTime: Duration = 5.seconds,
    val maxVideoAllowedSizeInMb: Int = 2,
    val maxImageAllowedSizeInMb: Int = 2,
    val maxDocumentAllowedSizeInMb: Int = 2,
    val canCompressVideo: Boolean = true,
    val attachmentCount: Int = 2
) {
    companion object
}
