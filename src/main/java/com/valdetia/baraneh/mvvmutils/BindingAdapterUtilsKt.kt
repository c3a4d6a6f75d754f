/*
 * Data-binding adapter that loads an image into an ImageView through a shared Picasso instance,
 * whose HTTP client adds the stored authorization token to each download; the instance is built on
 * first use.
 */
package com.valdetia.baraneh.mvvmutils

import android.app.Application
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.valdetia.baraneh.di.inject
import com.valdetia.support.util.AppPreferences
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

@BindingAdapter("authorizedImageUrl")
fun setAuthorizedImageUrl(iv: ImageView, url: String?) {
    // A null or empty URL clears the view and skips loading.
    if (url.isNullOrEmpty()) {
        iv.setImageResource(0)
        return
    }

    // Remote images get a timestamp query so a cached copy is not reused
    val loadUrl = if (url.startsWith("http")) {
        url + "?clearCache=" + System.currentTimeMillis()
    } else {
        url
    }

    // A height of 0 makes Picasso scale the image to 500 px wide and keep its aspect ratio.
    authorizedPicasso
            .load(loadUrl)
            .resize(500, 0)
            .into(iv)

}

val authorizedPicasso: Picasso by lazy {
    val application by inject<Application>()
    // The preferences are passed as a Lazy, so they are resolved on the first request.
    val preferences = inject<AppPreferences>()
    val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(preferences)).build()
    Picasso.Builder(application)
            .downloader(OkHttp3Downloader(client))
            .build()
}
