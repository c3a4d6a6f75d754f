/*
 * Holds a media file's source URL and MIME type, both nullable, read by Gson from snake_case JSON
 * keys.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class NewsMedia(
    @SerializedName("source_url")
    val sourceUrl: String?,
    @SerializedName("mime_type")
    val mimeType: String?,
) : Parcelable
