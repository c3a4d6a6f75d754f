/*
 * Wraps one nullable rendered string, used for news titles and bodies.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsContent(
    val rendered: String?,
) : Parcelable
