package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * A null mediaDetail makes NewsData.mediaFullUrl null.
 */
@Parcelize
data class NewsMediaInfo(
    @c_2("media_details")
    val mediaDetail: NewsMediaDetail?,
) : Parcelable
