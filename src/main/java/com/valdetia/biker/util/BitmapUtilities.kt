/*
 * Renders a measured view into a new ARGB bitmap, drawing its background underneath or a white
 * fill when it has none.
 */
package com.valdetia.biker.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

fun View.bitmap(): Bitmap? {
    // Sized from the measured dimensions, so the view must be measured before this is called.
    val b = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(b)
    background?.run { draw(canvas) } ?: canvas.drawColor(Color.WHITE)
    canvas.run {
        save()
        draw(canvas)
        restore()
    }
    return b
}

fun bitmapOf(v: View): Bitmap? {
    return v.bitmap()
}
