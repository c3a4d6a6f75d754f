/*
 * Mutable float width and height, with an Int constructor, e.g. Size(3, 4) holds 3f and 4f.
 */
package com.dorridex.bikerapp.common.util.geometry

import androidx.annotation.Keep

@Keep
data class Size(
    @Keep var width: Float = 0f,
    @Keep var height: Float = 0f
) {

    constructor(
        width: Int,
        height: Int
    ) : this(
        width = width.toFloat(),
        height = height.toFloat()
    )

}
