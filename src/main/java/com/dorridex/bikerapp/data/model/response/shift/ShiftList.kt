/*
 * Wraps the list of shifts from a Gson response and makes it Parcelable. It writes a presence
 * flag, then the count, then each Shift in order, and reads them back in that same order. An empty
 * list is written as 1, 0 with no elements, which is distinct from null's single 0.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ShiftList(
    @SerializedName("shifts")
    val shifts: List<Shift>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Shift>(size).apply { repeat(size) { add(parcelableCreator<Shift>().createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (shifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shifts.size)
            for (shift in shifts) {
                shift.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets it serve as the static creator that the Parcelable
     * contract requires, with no separate field.
     */
    companion object CREATOR : Parcelable.Creator<ShiftList> {
        override fun createFromParcel(parcel: Parcel): ShiftList {
            return ShiftList(parcel)
        }

        override fun newArray(size: Int): Array<ShiftList?> {
            return arrayOfNulls(size)
        }
    }
}
