/*
 * Normalizes a photo file in place. It decodes the file, shrinks the image to fit 1024 px, applies
 * the EXIF rotation and overwrites the file as a JPEG at quality 70. resizeBitmap keeps the aspect
 * ratio and recycles its input only when it scales. rotateImage returns a new bitmap drawn through
 * a rotation matrix.
 */
package com.valdetia.support.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

const val MaxBitmapSize = 1024
fun ensureRotation(file: File) {
    try {
        val absPath = file.absolutePath
        // A file that cannot be decoded is left untouched.
        val bitmap = BitmapFactory.decodeFile(absPath) ?: return
        val resizedBitmap = resizeBitmap(bitmap)
        val exif = ExifInterface(absPath)
        val orientation = exif
            .getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
        // Mirrored and transposed orientations fall to null, and the method returns without
        // rewriting the file.
        val bitmapToSave = when (orientation) {
            ExifInterface.ORIENTATION_UNDEFINED -> resizedBitmap.rotateImage(0f)
            ExifInterface.ORIENTATION_NORMAL -> resizedBitmap.rotateImage(0f)
            ExifInterface.ORIENTATION_ROTATE_90 -> resizedBitmap.rotateImage(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> resizedBitmap.rotateImage(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> resizedBitmap.rotateImage(270f)
            else -> null
        } ?: return
        // The stream writes over the source path. Any exception is only printed, so callers get no
        // failure signal.
        FileOutputStream(absPath).use { outputStream ->
            bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
            bitmapToSave.recycle()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun resizeBitmap(
    orginalBitmap: Bitmap,
    maxWidth: Int = MaxBitmapSize,
    maxHeight: Int = MaxBitmapSize
): Bitmap {

    if ((orginalBitmap.width <= maxWidth) && (orginalBitmap.height <= maxHeight)) {
        return orginalBitmap
    } else {

        val newWidth: Long
        val newHeight: Long

        // The longer side is set to the limit, and Long arithmetic keeps height * newWidth from
        // overflowing Int. For example, 4000x3000 becomes 1024 by 3000*1024/4000 = 768. Square
        // images take the else branch.
        if (orginalBitmap.width > orginalBitmap.height) {
            newWidth = maxWidth.toLong()
            newHeight = orginalBitmap.height * newWidth / orginalBitmap.width
        } else {
            newHeight = maxHeight.toLong()
            newWidth = orginalBitmap.width * newHeight / orginalBitmap.height
        }
        val resizedImage =
            Bitmap.createScaledBitmap(orginalBitmap, newWidth.toInt(), newHeight.toInt(), true)
        // After scaling, the caller's bitmap is recycled and must not be used again.
        orginalBitmap.recycle()

        return resizedImage
    }
}

/**
 * The image rotates about its origin, and createBitmap fits the result to its new bounds, so 90 or
 * 270 degrees swaps width and height.
 */
fun Bitmap.rotateImage(degree: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degree) }
    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}
