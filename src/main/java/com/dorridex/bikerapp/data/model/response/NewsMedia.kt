package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields nullable, so a missing value reads as null, not an error.
 */
@Parcelize
data class NewsMedia(
    @c_2("source_url")
    val sourceUrl: String?,
    @c_2("mime_type")
    val mimeType: String?,
) : Parcelable
