/*
 * Carries the nullable enable flag of the crm section of the feature config, parsed from JSON by
 * Gson and passed between Android components as a Parcel.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CrmConfigData(
    @SerializedName("enable")
    val isEnable: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    /**
     * Null is written as a single 0, true as 1 then 1, and false as 1 then 0; the Parcel
     * constructor reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEnable != null) {
            parcel.writeInt(1)
            if (isEnable) parcel.writeInt(1) else parcel.writeInt(0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrmConfigData> {
        override fun createFromParcel(parcel: Parcel): CrmConfigData {
            return CrmConfigData(parcel)
        }

        override fun newArray(size: Int): Array<CrmConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
