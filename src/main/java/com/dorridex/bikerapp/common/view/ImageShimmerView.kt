/*
 * Frame layout that inflates view_image_shimmer into itself and shows a drawable in its child
 * ImageView. The drawable comes either from an XML attribute at inflation or from
 * setImageDrawable.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.valdetia.bikerapp.R
import re.StyleableAttrs

class ImageShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the inflated views become children of this frame and the lookup
        // of R.id.iv below can find the ImageView.
        LayoutInflater.from(context).inflate(R.layout.view_image_shimmer, this, true)
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, StyleableAttrs.ImageShimmerView, defStyleAttr, 0)
            // Reads the first attribute of the styleable; a value of 0 means it was not set, and
            // the layout's own image is kept.
            val res = attributes.getResourceId(0, 0)
            if (res != 0) setImageDrawable(res)
            attributes.recycle()
        }
    }

    /**
     * Looks up iv on every call; AppCompatResources also loads vector drawables on older API
     * levels.
     */
    fun setImageDrawable(@DrawableRes res: Int) {
        findViewById<ImageView>(R.id.iv).setImageDrawable(AppCompatResources.getDrawable(context, res))
    }
}
