/*
 * One price row within an invoice section: a price with an optional label. Each part carries color
 * strings from JSON, and the getters turn these into color ints with fixed fallbacks.
 */
package com.dorridex.bikerapp.data.model.response

import android.graphics.Color
import android.os.Parcelable
import com.dorridex.bikerapp.common.extensions.normalizeColor
import com.dorridex.bikerapp.common.extensions.toColor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Items(

        @field:SerializedName("priceLabel")
        val priceLabel: String? = null,

        @field:SerializedName("priceLabelTextColor")
        val labelColor: String? = null,

        @field:SerializedName("priceLabelBackgroundColor")
        val labelBackgroundColor: String? = null,

        @field:SerializedName("price")
        val price: Long? = null,

        @field:SerializedName("priceTextColor")
        val priceColor: String? = null

) : Parcelable {

    /**
     * Uses black when labelColor is null or the conversion chain gives null.
     */
    fun getPriceLabelTextColor(): Int {
        return labelColor?.normalizeColor?.toColor() ?: Color.BLACK
    }

    /**
     * Uses a fixed default background when labelBackgroundColor is null or converts to null.
     */
    fun getPriceLabelBackgroundColor(): Int {
        return labelBackgroundColor?.normalizeColor?.toColor() ?: Color.parseColor("#0D000000")
    }

    /**
     * Has the same black fallback as the label text, so missing colors make price and label text
     * match.
     */
    fun getPriceTextColor(): Int {
        return priceColor?.normalizeColor?.toColor() ?: Color.BLACK
    }

    /**
     * A null or blank label hides it, so "" and " " both give false.
     */
    fun getPriceLabelVisible(): Boolean {
        return !priceLabel.isNullOrBlank()
    }
}
