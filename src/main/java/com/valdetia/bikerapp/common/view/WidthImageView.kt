/*
 * Gives an image the full width its spec offers and a height from the drawable's aspect ratio,
 * rounded up, ignoring the height spec. For example, width 1080 with a 400×300 drawable gives 810.
 * Without a drawable, normal measuring applies.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

class WidthImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable

        if (d != null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = ceil(width.toFloat() * d.intrinsicHeight / d.intrinsicWidth).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
