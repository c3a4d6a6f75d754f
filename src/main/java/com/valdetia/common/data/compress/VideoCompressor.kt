package com.valdetia.common.data.compress

import android.content.Context
import android.net.Uri

/**
 * Re-encodes the video at [videoUri] so that its bytes fit [maxSizeBytes] where possible.
 */
interface VideoCompressor {
    suspend fun compress(
        videoUri: Uri,
        context: Context,
        maxSizeBytes: Long,
    ): ByteArray
}
