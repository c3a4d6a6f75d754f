/*
 * Holds one page of reserved orders plus paging counts, filled by Gson and made Parcelable. Each
 * nullable field is written as a presence int, 1 or 0, and its value follows only when present.
 * The parcel constructor reads these back in exactly the same order, so writeToParcel and the
 * constructor must change together.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservedResponse(
        @SerializedName("orderList")
        val orderList: List<OrderDetail>?,
        @SerializedName("totalPageCount")
        val totalPageCount: Int?,
        @SerializedName("pageNumber")
        val pageNumber: Int?,
        @SerializedName("totalCount")
        val totalCount: Int?
): Parcelable {
    /**
     * Mirrors writeToParcel field by field: for two orders and three null counts the parcel holds
     * 1, 2, order, order, 0, 0, 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                arrayListOf<OrderDetail>().apply {
                    // The range end is read once when the loop starts, so the size int is consumed
                    // before that many serialized orders are read.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readSerializable() as OrderDetail)
                    }
                }
            } else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderList != null) {
            dest.writeInt(1)
            // The size comes before the items so the reader knows how many to read, and an empty
            // list writes 1 then 0, so it comes back as an empty list rather than null.
            dest.writeInt(orderList.size)
            for (o in orderList) {
                dest.writeSerializable(o)
            }
        } else {
            dest.writeInt(0)
        }
        if (totalPageCount != null) {
            dest.writeInt(1)
            dest.writeInt(totalPageCount)
        } else {
            dest.writeInt(0)
        }
        if (pageNumber != null) {
            dest.writeInt(1)
            dest.writeInt(pageNumber)
        } else {
            dest.writeInt(0)
        }
        if (totalCount != null) {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservedResponse> {
        override fun createFromParcel(parcel: Parcel): ReservedResponse {
            val o = ReservedResponse(parcel)
            return o
        }

        override fun newArray(size: Int): Array<ReservedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
