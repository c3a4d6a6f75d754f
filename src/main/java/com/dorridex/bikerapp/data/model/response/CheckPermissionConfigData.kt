/*
 * Holds an optional "enable" flag from a permission config response and is also Serializable. It
 * parcels the flag with a presence marker so that null survives a round trip and stays distinct
 * from false.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckPermissionConfigData(
    @SerializedName("enable")
    val isEnable: Boolean?
) : Parcelable, Serializable {

    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // A null value is written as a single 0; otherwise a 1 marker precedes the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEnable != null) parcel.writeInt(1)
        // For null, this 0 is the whole record and serves as the absent marker. True writes 1,1
        // and false writes 1,0.
        val boolInt = if(isEnable == true) 1 else 0
        parcel.writeInt(boolInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPermissionConfigData> {
        override fun createFromParcel(parcel: Parcel): CheckPermissionConfigData {
            return CheckPermissionConfigData(parcel)
        }

        override fun newArray(size: Int): Array<CheckPermissionConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
