/*
 * Loads a bitmap from a content Uri, shrinks it on the Default dispatcher to fit size bounds, and
 * encodes it as JPEG bytes. I/O failures while loading and any failure while encoding come back as
 * null.
 */
package com.valdetia.support.media.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helpers for loading, resizing and JPEG-compressing bitmaps.
 */
object CompressBitmap {

    fun Uri.loadBitmapFromUri(context: Context): Bitmap? {
        return try {
            // ImageDecoder is used from API 28 and MediaStore getBitmap before that; only
            // IOException is caught, so other exceptions propagate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, this)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, this)
            }
        } catch (e: IOException) {
            null
        }
    }

    fun Bitmap.compressToJpegBytes(quality: Int): ByteArray? {
        return try {
            // Quality goes straight to Bitmap.compress, which accepts 0 to 100, and any Throwable,
            // including an out-of-range quality, yields null.
            ByteArrayOutputStream().use { outputStream ->
                compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                val compressedBytes = outputStream.toByteArray()
                compressedBytes
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Scales the bitmap down proportionally to fit the bounds; the original is recycled when scaled.
     */
    suspend fun Bitmap.resizeBitmap(
        maxHeight: Int = 1024,
        maxWidth: Int = 1024
    ): Bitmap = withContext(Dispatchers.Default) {
        val bitmap = this@resizeBitmap
        // A bitmap already within both bounds is returned as the same instance and is not
        // recycled.
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
            return@withContext bitmap
        }
        val width: Long
        val height: Long
        // The longer side takes its bound and the other side scales by the same ratio, using Long
        // math so the product cannot overflow Int and truncating the result: 4000x3000 becomes
        // 1024x768, and 3000x4000 becomes 768x1024.
        if (bitmap.width > bitmap.height) {
            width = maxWidth.toLong()
            height = (maxWidth * bitmap.height.toLong() / bitmap.width)
        } else {
            width = (maxHeight * bitmap.width.toLong() / bitmap.height)
            height = maxHeight.toLong()
        }
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap, width.toInt(), height.toInt(), true
        )
        // Once a scaled copy exists the receiver is recycled, so callers must use only the
        // returned bitmap.
        bitmap.recycle()
        scaledBitmap
    }

}
