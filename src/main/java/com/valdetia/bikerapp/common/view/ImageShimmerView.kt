/*
 * Inflates a layout holding an ImageView with id iv into this frame. The image comes from the
 * first styled attribute at construction, or from later setImageDrawable calls.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.ResourceIds

class ImageShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_shimmer, this, true)
        if (attrs != null) {
            val value = context.obtainStyledAttributes(attrs, ResourceIds.ImageShimmerView, defStyleAttr, 0)
            // A resource id of 0 means the attribute is absent, and then the layout's own image
            // stays.
            val res = value.getResourceId(0, 0)
            if (res != 0) this.setImageDrawable(res)
            value.recycle()
        }
    }

    fun setImageDrawable(@DrawableRes drawable: Int) {
        this.findViewById<ImageView>(R.id.iv).setImageDrawable(AppCompatResources.getDrawable(context, drawable))
    }
}
