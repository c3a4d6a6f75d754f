package com.dorridex.bikerapp.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * A map icon image
 * @param [id] Mapbox image id of the icon
 * @param [drawable] the icon image
 */

@Keep
class MapboxIcon private constructor(val id: String, val drawable: Drawable) {
    /**
     * Loads the drawable resource and derives its Mapbox id from the resource id
     *
     * @param drawable    drawable resource image for the marker
     */
    constructor(context: Context, @DrawableRes drawable: Int, isVector: Boolean) : this(
        MapboxIcons.getMapBoxId(drawable),
        Companion.loadDrawable(context, drawable, isVector)
    )

    /**
     * Both loaders assert non-null, so a resource that fails to load throws at construction.
     */
    companion object {
        private fun loadDrawable(context: Context, resId: Int, isVector: Boolean): Drawable =
            if (isVector) {
                // isVector must match the resource type, because vector and bitmap resources go
                // through different loaders.
                VectorDrawableCompat.create(context.resources, resId, context.theme)!!
            } else {
                ResourcesCompat.getDrawable(context.resources, resId, context.theme)!!
            }
    }
}
