/*
 * Mutable float width and height pair, also buildable from whole-number dimensions converted to
 * floats.
 */
package com.valdetia.bikerapp.common.util.geometry

import androidx.annotation.Keep

@Keep
data class Size constructor(@Keep var width: Float = 0f, @Keep var height: Float = 0f) {
    constructor(width: Int, height: Int) : this(width.toFloat(), height.toFloat())
}
