/*
 * Maps the media_details object of one featured-media entry to a nullable NewsMediaDetail.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class NewsMediaInfo(
    @SerializedName("media_details")
    val mediaDetail: NewsMediaDetail?,
) : Parcelable
