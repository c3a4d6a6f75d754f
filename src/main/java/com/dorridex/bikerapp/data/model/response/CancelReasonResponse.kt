package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *   This class is used for handle response data
 *
 *   @param reasons : list of response contains reasons
 */
data class CancelReasonResponse(
    @SerializedName("reasons")
    val reasons: ArrayList<CancelReasonItem>?
) : Parcelable {
    // A leading 0 marks a null list; otherwise the size and the items follow
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CancelReasonItem>(size).apply {
                // Items are read with the same CREATOR whose writeToParcel wrote them, so items
                // carry no marker of their own.
                repeat(size) { add(CancelReasonItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reasons == null) {
            parcel.writeInt(0)
        } else {
            // The presence marker must come before the size. An empty list writes 1 then 0 and
            // reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(reasons.size)
            for (item in reasons) {
                item.writeToParcel(parcel, flags)
            }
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
