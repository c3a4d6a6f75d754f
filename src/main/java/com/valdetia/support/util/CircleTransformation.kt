package com.valdetia.support.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

class CircleTransformation {
    /** a unique ID for this transformation  */
    fun key(): String = KEY

    /** transforms a source Bitmap into it's transformation
     *
     * @param source Source pre-transform bitmap
     * @return Bitmap transformed bitmap
     */
    fun transform(source: Bitmap): Bitmap {
        // Center-crops to the shorter side; a 300x200 source gives size 200, x 50, y 0.
        val size = Math.min(source.width, source.height)

        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        // shift the shader so the centered square of the source is drawn
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setTranslate(-x.toFloat(), -y.toFloat())
        shader.setLocalMatrix(matrix)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader

        // Throws if the source bitmap has no config.
        val bitmap = Bitmap.createBitmap(size, size, source.config!!)

        val canvas = Canvas(bitmap)
        // Pixels outside the oval stay transparent.
        canvas.drawOval(RectF(0f, 0f, size.toFloat(), size.toFloat()), paint)

        // The source is recycled, so callers must not use it after this returns.
        source.recycle()
        return bitmap
    }

    companion object {
        private const val KEY = "circleImageTransformation"
    }
}
