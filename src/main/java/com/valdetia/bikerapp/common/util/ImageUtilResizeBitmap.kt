/*
 * Scales a bitmap down to fit within the given bounds while keeping its aspect ratio, and returns
 * it untouched when both sides already fit.
 */
package com.valdetia.bikerapp.common.util

import android.graphics.Bitmap

fun resizeBitmap(orginalBitmap: Bitmap, maxHeight: Int, maxWidth: Int): Bitmap {
    // Long arithmetic keeps the product of two sides from overflowing Int before the division.
    var greatDimension: Long
    var smallDimension: Long
    var finalWidth: Long = 0
    var finalHeight: Long = 0
    if (orginalBitmap.width > maxWidth || orginalBitmap.height > maxHeight) {
        // The longer side is set to its limit and the shorter one follows in proportion, e.g.
        // 4000x3000 with a 1000 limit gives 1000x750. Square images take the else branch and are
        // scaled by height.
        if (orginalBitmap.width > orginalBitmap.height) {
            greatDimension = orginalBitmap.width.toLong()
            smallDimension = orginalBitmap.height.toLong()
            finalWidth = maxWidth.toLong()
            finalHeight = smallDimension * finalWidth / greatDimension
        } else {
            greatDimension = orginalBitmap.height.toLong()
            smallDimension = orginalBitmap.width.toLong()
            finalHeight = maxHeight.toLong()
            finalWidth = smallDimension * finalHeight / greatDimension
        }
        val resizedBitmap = Bitmap.createScaledBitmap(
            orginalBitmap, finalWidth.toInt(),
            finalHeight.toInt(), true
        )
        // The input is recycled after scaling unless the scaler returned it as is, so callers
        // must use only the returned bitmap.
        if (resizedBitmap !== orginalBitmap) {
            orginalBitmap.recycle()
        }
        return resizedBitmap
    }
    return orginalBitmap
}
