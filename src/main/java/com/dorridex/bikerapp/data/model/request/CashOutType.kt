/*
 * Wraps a cash-out type string that Gson serializes as cashoutType and that can be passed in an
 * Android Parcel. writeToParcel writes the one string, and CREATOR reads it back in the same
 * order.
 */
package com.dorridex.bikerapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CashOutType(@field:SerializedName("cashoutType") val cashoutType: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cashoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CashOutType> {
        override fun createFromParcel(parcel: Parcel): CashOutType {
            // The `!!` throws if the parcel yields null. writeToParcel only writes the non-null
            // property, so a round trip is unaffected.
            return CashOutType(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CashOutType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutType> = Creator()
    }
}
