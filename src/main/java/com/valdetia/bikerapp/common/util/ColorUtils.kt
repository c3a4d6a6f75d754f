package com.valdetia.bikerapp.common.util

import androidx.annotation.ColorInt
import kotlin.math.roundToInt

object ColorUtils {

    /** [color] with its alpha set to [alpha] (0 to 1), e.g. 0.6 gives 153 of 255. */
    @ColorInt
    @JvmStatic
    fun applyAlpha(@ColorInt color: Int, alpha: Float): Int =
        androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alpha.coerceIn(0f, 1f) * 255).roundToInt())
}
