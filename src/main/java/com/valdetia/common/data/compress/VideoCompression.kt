package com.valdetia.common.data.compress

import android.content.Context
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import app.handlers.IdGenerator
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * [VideoCompressor] implementation using Media3 [Transformer] for video re-encoding
 * directly from a content URI.
 *
 * Strategy: compute the required video bitrate from [maxSizeBytes] and the video
 * duration, then run compression. If the output exceeds [maxSizeBytes], decrease
 * the bitrate by 25 % and retry once. The compressed bytes are returned and the
 * temporary output file is always removed.
 */
internal class VideoCompression @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
) : VideoCompressor {

    override suspend fun compress(
        videoUri: Uri,
        context: Context,
        maxSizeBytes: Long,
    ): ByteArray {
        // A random name keeps concurrent calls from sharing one cache file.
        val outputFile = File(
            context.cacheDir,
            "compressed_${IdGenerator.randomIdOfLength(16)}.mp4",
        )

        try {
            val durationSecs = getDurationSeconds(videoUri, context)
            var videoBitrate = computeBitrate(maxSizeBytes, durationSecs)

            repeat(2) { attempt ->
                if (outputFile.exists()) outputFile.delete()

                val encoderSettings = VideoEncoderSettings.Builder()
                    .setBitrate(videoBitrate)
                    .setBitrateMode(1)
                    .build()

                val encoderFactory = DefaultEncoderFactory.Builder(context)
                    .setRequestedVideoEncoderSettings(encoderSettings)
                    .build()

                val transformer = Transformer.Builder(context)
                    .setVideoMimeType(MediaFormat.MIMETYPE_VIDEO_AVC)
                    .setAudioMimeType(MediaFormat.MIMETYPE_AUDIO_AAC)
                    .setEncoderFactory(encoderFactory)
                    .build()

                runTransformer(transformer, videoUri, outputFile)

                val actualSize = outputFile.length()
                // The second attempt returns its output even if it is still larger than
                // maxSizeBytes, so callers can receive more than the limit.
                if (actualSize <= maxSizeBytes || attempt == 1) {
                    // The output file is read on ioDispatcher so the caller's thread is not
                    // blocked.
                    return withContext(ioDispatcher) {
                        if (!outputFile.exists()) {
                            throw CompressionException("Transformer completed but output file not found")
                        }
                        outputFile.readBytes()
                    }
                }

                // Reduce bitrate by 25 % and retry once.
                videoBitrate = (videoBitrate * 0.75).toInt()
            }

            return withContext(ioDispatcher) {
                if (!outputFile.exists()) {
                    throw CompressionException("Transformer completed but output file not found after 2 attempts")
                }
                outputFile.readBytes()
            }
        } finally {
            // The bytes are returned to the caller; the temporary file is always removed.
            outputFile.delete()
        }
    }

    private fun getDurationSeconds(uri: Uri, context: Context): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // Whole seconds are used: 1_999 ms becomes 1 s. A missing or non-numeric duration
            // falls back to 30 s.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?.div(1000)
                ?: 30L // sensible fallback: 30 s
        } catch (e: IOException) {
            30L
        } catch (e: IllegalArgumentException) {
            30L
        } finally {
            // The retriever is released on success and on both caught failures.
            retriever.release()
        }
    }

    /**
     * Compute a video bitrate (bps) that keeps the estimated output below
     * [maxBytes] for the given [durationSecs].
     *
     * Formula: bitrate = (target_bits - audio_bits) / duration
     *   target_bits  = maxBytes * 8
     *   audio_bitrate assumed 128 kbps
     *
     * Clamped to [200 kbps … 8 Mbps]; 1 Mbps is used when the duration is unknown.
     */
    private fun computeBitrate(maxBytes: Long, durationSecs: Long): Int {
        // A zero duration also covers clips under one second, because getDurationSeconds truncates
        // milliseconds.
        if (durationSecs <= 0) return 1_000_000

        // Example: 10_000_000 bytes over 60 s gives 80_000_000 bits, minus 7_680_000 audio bits,
        // which leaves 72_320_000 bits, or 1_205_333 bps.
        val targetBits = maxBytes * Byte.SIZE_BITS
        val audioBitrate = 128_000L
        val videoBits = targetBits - audioBitrate * durationSecs
        // Audio alone already fills the budget, so the floor is used instead of a negative rate.
        if (videoBits <= 0) return 200_000 // minimum floor

        return (videoBits / durationSecs).coerceIn(200_000L, 8_000_000L).toInt()
    }

    /**
     * Run [transformer] and suspend until it completes successfully or throws.
     * Cancelling the coroutine cancels the transformer.
     */
    private suspend fun runTransformer(
        transformer: Transformer,
        inputUri: Uri,
        outputFile: File,
    ): Unit = suspendCancellableCoroutine { cont ->
        val listener = object : Transformer.Listener {
            override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                // The isActive guard stops a late callback from resuming a coroutine that was
                // already cancelled or resumed.
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onError(
                composition: Composition,
                exportResult: ExportResult,
                exportException: ExportException,
            ) {
                if (cont.isActive) cont.resumeWithException(
                    CompressionException(exportException.message),
                )
            }
        }
        transformer.addListener(listener)
        transformer.start(MediaItem.fromUri(inputUri), outputFile.absolutePath)
        // Cancelling the coroutine also stops the running export.
        cont.invokeOnCancellation { transformer.cancel() }
    }

    private companion object
}
