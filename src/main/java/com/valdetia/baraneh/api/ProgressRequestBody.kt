/*
 * Wraps an OkHttp RequestBody so that upload progress is reported. writeTo routes the delegate's
 * bytes through a counting sink. After each write, that sink calls the listener with the running
 * byte total and the content length. Content type and length are taken from the delegate.
 */
package com.valdetia.baraneh.api

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

internal class ProgressRequestBody constructor(
    private val delegate: RequestBody,
    private val listener: (uploaded: Long, total: Long) -> Unit
) : RequestBody() {
    /**
     * A failure reading the length yields -1, which the listener then receives as the total.
     */
    override fun contentLength(): Long = try {
        delegate.contentLength()
    } catch (e: IOException) {
        e.printStackTrace()
        -1
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        // Progress is reported only when the body is written by OkHttp's CallServerInterceptor
        val shouldCount = Throwable().stackTrace.any {
            it.className == "okhttp3.internal.http.CallServerInterceptor"
        }
        val countingSink = CountingSink(sink, shouldCount)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Flushing pushes bytes still held in the buffer through CountingSink, so the final chunk
        // is counted.
        bufferedSink.flush()
    }

    inner class CountingSink constructor(
        delegate: Sink,
        val shouldCount: Boolean
    ) : ForwardingSink(delegate) {
        /**
         * Running total for this sink only; each writeTo builds a new sink, so counting restarts
         * on every write.
         */
        private var bytesWritten: Long = 0
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            if (shouldCount) {
                bytesWritten += byteCount
                listener.invoke(bytesWritten, contentLength())
            }
        }
    }
}
