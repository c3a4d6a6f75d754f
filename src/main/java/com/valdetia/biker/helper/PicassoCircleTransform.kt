/*
 * A Picasso transformation that crops a bitmap to its centered square and draws that square as an
 * anti-aliased circle on a new bitmap of the same size.
 */
package com.valdetia.biker.helper

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Transforms an image to a circular form
 */
class PicassoCircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.height, source.width)
        // For a 300x200 source, size is 200 and the crop starts at x = 50, y = 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when the crop covers the whole image, so the
        // source is recycled only when a separate square copy was made.
        if (squaredBitmap != source) {
            source.recycle()
        }
        val bitmap = Bitmap.createBitmap(size, size, source.config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        squaredBitmap.recycle()
        return bitmap
    }

    override fun key(): String {
        return "circle"
    }
}
