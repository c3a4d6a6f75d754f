package com.dorridex.bikerapp.common.util

import androidx.compose.ui.util.lerp

/** The value [ratio] of the way from [from] to [to]: 0 gives [from], 1 gives [to]. */
fun scale(ratio: Float, from: Float, to: Float): Float = lerp(from, to, ratio)

/** As the Float form, rounded to the nearest whole pixel. */
fun scale(ratio: Float, from: Int, to: Int): Int = lerp(from, to, ratio)
