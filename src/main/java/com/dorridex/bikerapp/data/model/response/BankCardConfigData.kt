/*
 * Holds a nullable flag, read by Gson from the JSON key "enable" but exposed as isEnable, and
 * makes it Parcelable. The parcel layout is a presence int followed, only when non-null, by a 1/0
 * value, and createFromParcel must read exactly what writeToParcel wrote.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class BankCardConfigData(
    @field:SerializedName("enable")
    val isEnable: Boolean?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BankCardConfigData> = object : Parcelable.Creator<BankCardConfigData> {
            override fun createFromParcel(parcel: Parcel): BankCardConfigData {
                return BankCardConfigData(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<BankCardConfigData?> {
                return arrayOfNulls<BankCardConfigData>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnable == true) 1 else 0)
        }
    }
}
