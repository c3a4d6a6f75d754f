/*
 * Holds one page of orders and its paging counts from JSON. It writes them to a Parcel in a
 * flag-prefixed layout that the private constructor reads back in the same order.
 */
package com.dorridex.bikerapp.data.model.response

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
) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many serialized entries to
            // pull, and an empty list writes 1 then 0.
            parcel.writeInt(orderList.size)
            for (item in orderList) {
                // Each OrderDetail goes through Java serialization, so OrderDetail must be
                // Serializable for this call to compile.
                parcel.writeSerializable(item)
            }
        }
        if (totalPageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPageCount)
        }
        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservedResponse> {
        override fun createFromParcel(parcel: Parcel) = ReservedResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReservedResponse?>(size)
    }

    /**
     * Reads must follow writeToParcel's order exactly, or every later read shifts. For example, a
     * null orderList with totalPageCount 3 writes the ints 0, 1, 3; the reader takes 0 as null,
     * then 1 as present and 3 as the value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) null
            else mutableListOf<OrderDetail>().also { list ->
                repeat(readInt()) { list.add(readSerializable() as OrderDetail) }
            }
        },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() })
}
