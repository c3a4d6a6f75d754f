package com.dorridex.bikerapp.common.extensions

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.ceil

/** [dp] density-independent pixels in this view's pixels. */
fun View.dpFloat(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** [sp] scaled pixels (the user's font size applied) in this view's pixels. */
fun View.spFloat(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/** Whether the view is laid out right to left. */
val View.isRTL: Boolean
    get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

/** Runs [block] on [canvas] and then undoes whatever it translated, clipped or scaled. */
inline fun independent(canvas: Canvas, block: () -> Unit) {
    val count = canvas.save()
    try {
        block()
    } finally {
        canvas.restoreToCount(count)
    }
}

/** The drawable's alpha, 0 to 255. */
fun Drawable.getCompatAlpha(): Int = DrawableCompat.getAlpha(this)

/** The drawable (vector ones too, on every API level) of [id] in this view's theme. */
fun View.vectorCompat(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** [text] laid out in [paint], [width] pixels wide, or as wide as the text on one line when null. */
fun newStaticLayout(text: CharSequence, paint: TextPaint, width: Int?): StaticLayout {
    val layoutWidth = width ?: ceil(paint.measureText(text, 0, text.length)).toInt()
    return StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build()
}
