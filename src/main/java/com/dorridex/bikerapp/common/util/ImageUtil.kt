package com.dorridex.bikerapp.common.util

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtil {
    suspend fun resizeBitmap(orginalBitmap: Bitmap, maxHeight: Int = 1024, maxWidth: Int = 1024): Bitmap =
        withContext(Dispatchers.IO) {
            if (orginalBitmap.width > maxWidth || orginalBitmap.height > maxHeight) {
                val newWidth: Long
                val newHeight: Long
                // Scale in long arithmetic so the aspect ratio is kept without int overflow
                if (orginalBitmap.width > orginalBitmap.height) {
                    newWidth = maxWidth.toLong()
                    // For example, 4000x3000 becomes width 1024 and height 1024*3000/4000 = 768.
                    newHeight = maxWidth * orginalBitmap.height.toLong() / orginalBitmap.width.toLong()
                } else {
                    newHeight = maxHeight.toLong()
                    newWidth = maxHeight * orginalBitmap.width.toLong() / orginalBitmap.height.toLong()
                }
                val newBitmap = Bitmap.createScaledBitmap(orginalBitmap, newWidth.toInt(), newHeight.toInt(), true)
                // The input bitmap is recycled once resized, unless the scaler returned it as is, so
                // callers must use only the returned bitmap afterwards.
                if (newBitmap !== orginalBitmap) orginalBitmap.recycle()
                newBitmap
            } else orginalBitmap
        }
}
