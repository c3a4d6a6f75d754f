/*
 * Count and comment text for one rating level; either may be missing.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("comments")
    val comments: String?
)
