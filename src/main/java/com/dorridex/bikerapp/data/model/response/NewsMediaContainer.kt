/*
 * Unwraps the embedded featured-media list under the wp:featuredmedia key and exposes only its
 * first entry.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class NewsMediaContainer(
    @SerializedName("wp:featuredmedia")
    private val mediaInfos: List<NewsMediaInfo>?,
) : Parcelable {
    /**
     * Null when the list is missing or empty.
     */
    val mediaInfo get() = mediaInfos?.firstOrNull()
}
