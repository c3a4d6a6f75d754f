/*
 * Reads screen size and density from the injected Context's display metrics afresh on each getter
 * access, with nothing cached; the dp values divide the same pixel counts that widthPx and
 * heightPx return.
 */
package com.valdetia.bikerapp.common.util

import android.content.Context
import com.dorridex.bikerapp.di.inject

object PixelUtil {

    val configWidthDp: Int
        get() {
            val context: Context by inject()
            val density = context.resources.displayMetrics.density
            val screenWidthPixels = context.resources.displayMetrics.widthPixels
            // Int pixels divided by the Float density give a Float that toInt truncates, e.g. 1080
            // px at density 2.625 is 411.43, returned as 411.
            return (screenWidthPixels / density).toInt()
        }

    val configHeightDp: Int
        get() {
            val context: Context by inject()
            val density = context.resources.displayMetrics.density
            val screenHeightPixels = context.resources.displayMetrics.heightPixels
            return (screenHeightPixels / density).toInt()
        }

    val heightPx: Int
        get() {
            val context: Context by inject()
            return context.resources.displayMetrics.heightPixels
        }

    val widthPx: Int
        get() {
            val context: Context by inject()
            return context.resources.displayMetrics.widthPixels
        }

    val pixelScaleFactor: Float
        get() {
            val context: Context by inject()
            return context.resources.displayMetrics.density
        }
}
