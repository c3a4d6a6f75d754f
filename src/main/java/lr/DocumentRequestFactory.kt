package lr

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import documentupload.DocumentUploadRequest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException
import javax.inject.Inject

/**
 * Builds the multipart part of a document upload from the captured image.
 */
class DocumentRequestFactory @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Reads the whole image behind the request's URI and wraps it in a part that reports, while
     * it is written to the network, how much of it has been sent (in percent).
     */
    fun upload(
        request: DocumentUploadRequest,
        onProgress: (Int) -> Unit
    ): MultipartBody.Part {
        val uri = Uri.parse(request.imageUriString)
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("Cannot read the captured image at $uri")
        val body = ProgressRequestBody(bytes, IMAGE_MEDIA_TYPE, onProgress)
        return MultipartBody.Part.createFormData(PART_NAME, request.documentType.fileName(), body)
    }

    private class ProgressRequestBody(
        private val bytes: ByteArray,
        private val mediaType: MediaType,
        private val onProgress: (Int) -> Unit,
    ) : RequestBody() {

        override fun contentType(): MediaType = mediaType

        override fun contentLength(): Long = bytes.size.toLong()

        override fun writeTo(sink: BufferedSink) {
            var written = 0
            var lastPercent = -1
            while (written < bytes.size) {
                val count = minOf(CHUNK_SIZE, bytes.size - written)
                sink.write(bytes, written, count)
                written += count
                // Only changes are reported, so a large image does not flood the screen.
                val percent = (written * 100L / bytes.size).toInt()
                if (percent != lastPercent) {
                    lastPercent = percent
                    onProgress(percent)
                }
            }
            if (bytes.isEmpty()) onProgress(100)
        }
    }

    private companion object {
        const val PART_NAME = "file"
        const val CHUNK_SIZE = 8 * 1024
        val IMAGE_MEDIA_TYPE = "image/jpeg".toMediaType()
    }
}
