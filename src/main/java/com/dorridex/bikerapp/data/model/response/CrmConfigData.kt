/*
 * Carries a nullable "enable" flag for CRM configuration, read by Gson and sent through parcels or
 * Java serialization. The parcel keeps null distinct from false.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CrmConfigData(
    @SerializedName("enable")
    val isEnable: Boolean?
) : Parcelable, Serializable {

    /**
     * A first 0 means null and nothing more is read. Otherwise the second int decides the value,
     * so 1,0 yields false and 1,1 yields true.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // A null value is written as a single 0; otherwise a 1 marker precedes the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEnable != null) parcel.writeInt(1)
        val boolInt = if(isEnable == true) 1 else 0
        parcel.writeInt(boolInt)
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
