/*
 * Wraps the list of reservable shifts in a response and makes it parcelable. writeToParcel writes
 * a presence flag, the count, and then each shift through ReservableShift.writeToParcel.
 * createFromParcel reads the flag and count and calls ReservableShift.CREATOR once per shift, so
 * both sides must keep this layout in step.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ReservableShiftList constructor(
    @SerializedName("shifts") val reservableShifts: ArrayList<ReservableShift>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes a single 0, while a list of two shifts writes 1, then 2, then the data of
        // both shifts.
        if (reservableShifts == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(reservableShifts.size)
            reservableShifts.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservableShiftList> {
        override fun createFromParcel(parcel: Parcel): ReservableShiftList {
            return ReservableShiftList(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<ReservableShift>(count).apply {
                        var i = 0
                        while (i != count) {
                            this.add(ReservableShift.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReservableShiftList?> {
            return arrayOfNulls(size)
        }
    }
}
