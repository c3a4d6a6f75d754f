/*
 * Carries a nullable "enable" flag from JSON and parcels it so that null, false and true all stay
 * distinct.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckPermissionConfigData(
    @SerializedName("enable")
    val isEnable: Boolean?
) : Parcelable {
    /**
     * Reads a presence marker first and reads the value only when the marker is nonzero; otherwise
     * the result is null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val isEnable = isEnable
        // Example: null is written as 0, false as 1 then 0, and true as 1 then 1.
        if (isEnable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckPermissionConfigData> {
        override fun createFromParcel(parcel: Parcel): CheckPermissionConfigData {
            return CheckPermissionConfigData(parcel)
        }

        override fun newArray(size: Int): Array<CheckPermissionConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
