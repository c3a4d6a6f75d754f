/*
 * Turns an image content Uri into JPEG bytes. compress runs on the injected default dispatcher,
 * decodes the image, shrinks it to fit within 1024 by 1024 and encodes it at quality 90. Failures
 * surface as CompressionException, including IO errors while decoding and a null bitmap from
 * decoding or scaling.
 */
package com.valdetia.common.data.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineDispatcher
import app.coroutines.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.IOException

class ImageCompression @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend fun compress(
        uri: Uri,
        context: Context,
        recommendedBytes: Long,
    ): ByteArray {
        return withContext(defaultDispatcher) {
            decodeBitmap(
                uri = uri,
                context = context,
            )?.let { bitmap ->
                scaleDown(
                    bitmap = bitmap,
                )?.let { compressedBitmap ->
                    generateFromBitmap(
                        bitmap = compressedBitmap,
                    )
                }
            } ?: throw CompressionException("Unable to generate bitmap")
        }
    }

    /**
     * Uses ImageDecoder on API 28 and later and the deprecated MediaStore call below that. An
     * IOException is rethrown as CompressionException with its message.
     */
    private fun decodeBitmap(
        uri: Uri,
        context: Context,
    ): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (exception: IOException) {
            throw CompressionException(exception.message)
        }
    }

    /**
     * Returns early only when Bitmap.compress reports success; otherwise control leaves the use
     * block and throws.
     */
    fun generateFromBitmap(
        bitmap: Bitmap,
        quality: Int = 90,
    ): ByteArray {
        val stream = ByteArrayOutputStream()
        stream.use { outputStream ->
            val result = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            if (result) {
                return outputStream.toByteArray()
            }
        }
        throw CompressionException("Bitmap compression failed")
    }

    fun scaleDown(
        bitmap: Bitmap,
        maxHeight: Int = 1024,
        maxWidth: Int = 1024,
    ): Bitmap? {
        // A bitmap already within both limits is returned as is and is not recycled.
        return if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
            bitmap
        } else {
            // Long math keeps the product of a side and a limit from overflowing Int before the
            // division.
            val widthLong = bitmap.width.toLong()
            val heightLong = bitmap.height.toLong()

            // The longer side is pinned to its limit and the other side scales with truncating
            // division. For example, 4000x3000 becomes 1024x768. Squares take the height branch.
            val (newWidth, newHeight) = if (widthLong > heightLong) {
                val newWidth = maxWidth
                val newHeight = (heightLong * maxWidth / widthLong).toInt()
                newWidth.toLong() to newHeight.toLong()
            } else {
                val newHeight = maxHeight
                val newWidth = (widthLong * maxHeight / heightLong).toInt()
                newWidth.toLong() to newHeight.toLong()
            }

            Bitmap.createScaledBitmap(
                bitmap,
                newWidth.toInt(),
                newHeight.toInt(),
                true
            ).apply {
                // The source is recycled once the scaled copy exists, so callers must not reuse
                // the bitmap they passed in.
                bitmap.recycle()
            }
        }
    }

    companion object
}
