/*
 * Holds one invoice section that Gson parses from JSON and that can be passed between Android
 * components as a Parcelable. It has a title, an optional subtitle with its own color string, and
 * a list of price rows.
 */
package com.dorridex.bikerapp.data.model.response

import android.graphics.Color
import android.os.Parcelable
import com.dorridex.bikerapp.common.extensions.normalizeColor
import com.dorridex.bikerapp.common.extensions.toColor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceItems(

        @field:SerializedName("title")
        val title: String? = null,

        @field:SerializedName("subTitleTextColor")
        val subTitleColor: String? = null,

        @field:SerializedName("subTitle")
        val subTitle: String? = null,

        @field:SerializedName("labels")
        val items: List<Items>?,

        // Not read from JSON; still written to the parcel
        @Transient var isLast: Boolean = false

) : Parcelable {
    /**
     * Returns a fixed default color when subTitleColor is null or when the normalizeColor/toColor
     * chain gives null.
     */
    fun getSubTitleTextColor(): Int {
        return subTitleColor?.normalizeColor?.toColor() ?: Color.parseColor("#4FAE5C")
    }

    /**
     * Null, empty and whitespace-only subtitles all count as hidden, so "  " gives false.
     */
    fun getSubtitleVisible(): Boolean {
        return !subTitle.isNullOrBlank()
    }

}
