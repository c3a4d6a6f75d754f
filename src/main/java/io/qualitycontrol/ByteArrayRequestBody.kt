/*
 * Wraps an in-memory byte array as an OkHttp request body; its length is the array size and its
 * media type is the one passed in, possibly null. writeTo copies the bytes to the sink in
 * 2048-byte chunks.
 */
package io.qualitycontrol

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.ByteArrayInputStream

class ByteArrayRequestBody(
    private val file: ByteArray,
    private val mediaType: MediaType?,
) : RequestBody() {

    override fun contentLength(): Long {
        return file.size.toLong()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        val bufferSize = 2048

        val buf = ByteArray(bufferSize)

        ByteArrayInputStream(file).use { `in` ->
            run {
                while (true) {
                    val read = `in`.read(buf)

                    // A read of -1 marks the end of the array and leaves the loop through the run
                    // label.
                    when (read) {
                        -1 -> return@run
                        else -> sink.write(buf, 0, read)
                    }
                }
            }
        }
    }

    companion object
}
