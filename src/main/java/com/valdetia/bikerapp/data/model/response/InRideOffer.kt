/*
 * Holds an in-ride offer switch and two concurrency limits, read from JSON and parcelled as three
 * ints in a fixed order.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InRideOffer(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("maxNumberOfConcurrentOffer")
    val maxNumberOfConcurrentOffer: Int,
    @SerializedName("maxNumberOfConcurrentOrder")
    val maxNumberOfConcurrentOrder: Int
) : Parcelable {
    /**
     * Reads values in the order writeToParcel writes them: enable as 0 or 1, then the offer limit,
     * then the order limit. Both limits are Int, so swapping the two reads would silently exchange
     * their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(maxNumberOfConcurrentOffer)
        parcel.writeInt(maxNumberOfConcurrentOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InRideOffer> {
        override fun createFromParcel(parcel: Parcel): InRideOffer {
            return InRideOffer(parcel)
        }

        override fun newArray(size: Int): Array<InRideOffer?> {
            return arrayOfNulls(size)
        }
    }
}
