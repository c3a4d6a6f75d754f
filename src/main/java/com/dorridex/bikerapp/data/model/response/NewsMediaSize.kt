/*
 * Parcelable holder for a news item's thumbnail, medium and full media, each of which may be null.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsMediaSize(
    val thumbnail: NewsMedia?,
    val medium: NewsMedia?,
    val full: NewsMedia?
) : Parcelable
