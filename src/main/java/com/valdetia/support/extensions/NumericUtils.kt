package com.valdetia.support.extensions

import android.content.res.Resources

/**
Convert whole number Double to Long:
Keep decimal fractional numbers as Double:
 */
fun Any.toWholeNumberIfPossible(): Any {
    // For example, 3.0 becomes 3L and 3.5 stays 3.5; non-Double values are returned as they are.
    return if (this is Double && this.toLong().toDouble() == this) {
        this.toLong()
    } else {
        this
    }
}

/** This many dp in pixels, at the screen's density. */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density
