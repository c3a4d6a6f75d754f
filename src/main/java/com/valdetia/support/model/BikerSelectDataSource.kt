/*
 * Holds nullable type, url and reverse strings that Gson reads by the keys named in the
 * annotations.
 */
package com.valdetia.support.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BikerSelectDataSource(
        @SerializedName("type")
        val type: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("reverse")
        val reverse: String?
) : Parcelable
