package com.valdetia.module.architecture.extensions

import android.content.res.Resources
import android.view.View

/**
 * This many density-independent pixels in pixels of the device's screen.
 */
fun Number.toPixel(): Float = toFloat() * Resources.getSystem().displayMetrics.density

/** The width of the screen the view is shown on, in pixels. */
val View.widthPixels: Int
    get() = resources.displayMetrics.widthPixels

/** The height of the screen the view is shown on, in pixels. */
val View.heightPixels: Int
    get() = resources.displayMetrics.heightPixels
