package steps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/** What SnappStepper draws with: step icons as bitmaps, text colours and sample text sizes. */
object StepRenderer {

    /** The drawable rendered at [width] x [height]; null when it is missing or the size is empty. */
    fun drawableToBitmap(context: Context, width: Int, height: Int, @DrawableRes drawableResId: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val drawable = AppCompatResources.getDrawable(context, drawableResId) ?: return null
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
        }
    }

    fun getColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    /** The bounds of [text] drawn at [textSize] pixels. */
    fun measureText(text: String, textSize: Int): Rect = Rect().also { bounds ->
        Paint().apply { this.textSize = textSize.toFloat() }.getTextBounds(text, 0, text.length, bounds)
    }
}
