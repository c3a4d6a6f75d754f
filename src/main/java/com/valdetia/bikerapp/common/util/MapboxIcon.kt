package com.valdetia.bikerapp.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

@Keep
class MapboxIcon private constructor(val  id: String, val drawable: Drawable) {

    /**
     * Every constructed icon registers itself in MapboxIcons, with no duplicate check.
     */
    init {
        MapboxIcons.getIcons().add(element = this)
    }

    companion object {
        private fun loadDrawable(@DrawableRes drawable: Int, isVector: Boolean): Drawable {
            return if(isVector)
                // Throws NullPointerException if the resource cannot be loaded as the chosen type.
                VectorDrawableCompat.create(context.resources, drawable, context.theme)!!
            else
                ResourcesCompat.getDrawable(context.resources, drawable, context.theme)!!
        }

        /**
         * Context resolved lazily through Koin
         */
        private val context: Context by lazy {
            // Building the first icon triggers this lookup, so it must succeed before any icon is
            // built.
            org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(Context::class, null, null)
        }

    }

    /**
     *
     * @param drawable is the resources resource for the drawable, the constructor passes as
     * an @Int (R.drawable.resourcrE)
     * @param isVector is used to determine if the drawable xml is a vector (uses VectorDrawableCompat) or not (ResourcesCompat)
     */
    constructor(@DrawableRes drawable: Int, isVector: Boolean): this(
        id = MapboxIcons.getMapBoxId(drawable = drawable),
        drawable = loadDrawable(drawable = drawable, isVector = isVector)
    )

}
