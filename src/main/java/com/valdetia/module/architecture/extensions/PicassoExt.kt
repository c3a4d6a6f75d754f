/*
 * Starts a Picasso load for each URL into a Target whose callbacks all do nothing, so images are
 * fetched without being shown.
 */
package com.valdetia.module.architecture.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

fun Picasso.cache(urls: Array<String>, transformer: ((RequestCreator) -> RequestCreator)? = null) {
    urls.forEach { url ->
        if (url.isNotEmpty()) {
          var rc = load(url)
          if (transformer != null) {
            // The optional transformer can add request options before the load starts.
            rc = transformer.invoke(rc)
          }
          rc.into(object : Target {
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {}
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
          })
        }
    }
}
