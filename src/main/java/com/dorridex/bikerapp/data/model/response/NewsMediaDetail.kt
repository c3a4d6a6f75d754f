/*
 * Holds the media sizes object, whose JSON key is the property name itself.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsMediaDetail(
    val sizes: NewsMediaSize?,
) : Parcelable
