/*
 * Wraps the list of cancellation reasons from the "reasons" JSON key and parcels it. A leading
 * marker keeps a null list distinct from an empty one, and each item is written and read through
 * CancelReasonItem's own parcel methods.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelReasonResponse(
    @SerializedName("reasons") val reasons: ArrayList<CancelReasonItem>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading marker tells whether the list is present, followed by its size and items
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Presized to the count that was written, then filled by reading one item per count in
            // the written order.
            ArrayList<CancelReasonItem>(size).apply {
                repeat(size) {
                    add(CancelReasonItem.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets the null check smart-cast the list.
        val reasons = reasons
        if (reasons != null) {
            // Example: two items are written as 1, 2, then each item's fields. An empty list is 1,
            // 0 and a null list is just 0, which the constructor turns back into null.
            parcel.writeInt(1)
            parcel.writeInt(reasons.size)
            for (item in reasons) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelReasonResponse> {
        override fun createFromParcel(parcel: Parcel): CancelReasonResponse {
            return CancelReasonResponse(parcel)
        }

        override fun newArray(size: Int): Array<CancelReasonResponse?> {
            return arrayOfNulls(size)
        }
    }
}
