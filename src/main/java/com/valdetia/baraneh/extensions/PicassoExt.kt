/*
 * Prefetches images through Picasso by loading each non-empty URL, optionally reshaped by
 * transformer, into a Target whose callbacks all do nothing, so only the load itself matters.
 */
package com.valdetia.baraneh.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

fun Picasso.cache(urls: Array<String>, transformer: ((RequestCreator) -> RequestCreator)? = null) {
    urls.forEach {
        // Empty strings are skipped instead of being passed to load.
        if (it.isNotEmpty()) {
            var requestCreator = this.load(it)
            if (transformer != null) {
                requestCreator = transformer(requestCreator)
            }
            requestCreator.into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {}
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            })
        }
    }
}
