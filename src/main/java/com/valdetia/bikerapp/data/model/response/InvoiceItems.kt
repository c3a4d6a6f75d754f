/*
 * Describes one invoice section with a title, a coloured subtitle and a list of label Items,
 * parsed from JSON and parcelled by hand. Display helpers turn the colour string into a color int
 * and decide whether the subtitle shows. isLast is skipped by Gson through @Transient but is still
 * written to the parcel.
 */
package com.valdetia.bikerapp.data.model.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.extensions.CardNumberHelper
import com.valdetia.bikerapp.common.extensions.parseColorOrNull

data class InvoiceItems(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitleTextColor")
    val subTitleColor: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("labels")
    val items: List<Items>?,
    @Transient var isLast: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Items>(size).apply { repeat(size) { add(Items.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitleColor)
        parcel.writeString(subTitle)
        if(items == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, 0) }
        }
        parcel.writeInt(if (isLast) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceItems> {
        override fun createFromParcel(parcel: Parcel): InvoiceItems {
            return InvoiceItems(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceItems?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The string goes through CardNumberHelper.normalize and then parseColorOrNull. A null field
     * or a null result at either step falls back to #4FAE5C.
     */
    fun getSubTitleTextColor() : Int{
        return subTitleColor?.let {
            CardNumberHelper.normalize(it)?.let { it1 ->
                it1.parseColorOrNull()
            }
        } ?: Color.parseColor("#4FAE5C")
    }

    /**
     * Subtitles that are null, empty or only whitespace count as hidden.
     */
    fun getSubtitleVisible(): Boolean{
        return subTitle.isNullOrBlank().not()
    }
}
