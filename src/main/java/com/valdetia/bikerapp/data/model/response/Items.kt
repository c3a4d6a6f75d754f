/*
 * Holds one priced entry parsed by Gson and turns its optional hex color strings into Android
 * color ints, falling back to defaults when a color is missing or cannot be parsed. The Parcel
 * constructor must read in the same order that writeToParcel writes. That order is three strings,
 * a price preceded by a presence flag, then the price color string. Reordering either side would
 * shift every field after the change.
 */
package com.valdetia.bikerapp.data.model.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.extensions.normalizeHex
import com.valdetia.bikerapp.common.extensions.parseColorOrNull

data class Items(
    @SerializedName("priceLabel")
    val priceLabel: String? = null,

    @SerializedName("priceLabelTextColor")
    val labelColor: String? = null,

    @SerializedName("priceLabelBackgroundColor")
    val labelBackgroundColor: String? = null,

    @SerializedName("price")
    val price: Long? = null,

    @SerializedName("priceTextColor")
    val priceColor: String? = null,

) : Parcelable {
    // The price is preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    ) {
    }

    val priceLabelVisible: Boolean
        get() {
            // The label counts as visible only when it has a non-whitespace character; null, ""
            // and "   " all hide it.
            return priceLabel != null && priceLabel.isNotBlank()
        }

    val priceLabelTextColor: Int
        get() {
            // A null color string skips both extension calls, and a null from either call gives
            // black.
            val normalized = labelColor?.normalizeHex()
            return normalized?.parseColorOrNull() ?: Color.BLACK
        }

    val priceTextColor: Int
        get() {
            val normalized = priceColor?.normalizeHex()
            return normalized?.parseColorOrNull() ?: Color.BLACK
        }

    val priceLabelBackgroundColor: Int
        get() {
            val normalized = labelBackgroundColor?.normalizeHex()
            // The fallback is ARGB "#0D000000": black with alpha 0x0D, which is 13 of 255 or about
            // 5% opaque.
            return normalized?.parseColorOrNull() ?: Color.parseColor("#0D000000")
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceLabel)
        parcel.writeString(labelColor)
        parcel.writeString(labelBackgroundColor)
        // Writes 1 followed by the value, or only 0, to match the flag the constructor checks
        // before it calls readLong.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeLong(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(priceColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Items> {
        override fun createFromParcel(parcel: Parcel): Items {
            return Items(parcel)
        }

        override fun newArray(size: Int): Array<Items?> {
            return arrayOfNulls(size)
        }
    }
}
