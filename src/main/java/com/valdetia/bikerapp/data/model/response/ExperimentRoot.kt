/*
 * Holds an experiment switch and its optional ExperimentData payload, both mapped from JSON, and
 * moves them across a Parcel. writeToParcel and the Parcel constructor must keep the same order:
 * the enable flag first, then the data block, which ExperimentData writes and reads through its
 * own CREATOR.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExperimentRoot(
    @SerializedName("enable")
    var enable: Boolean?,
    @SerializedName("data")
    val data: ExperimentData?
) :
    Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) ExperimentData.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because enable is a var, which lets the null check smart-cast it to
        // Boolean.
        val enable = this.enable
        if (enable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExperimentRoot> {
        override fun createFromParcel(parcel: Parcel): ExperimentRoot {
            return ExperimentRoot(parcel)
        }

        override fun newArray(size: Int): Array<ExperimentRoot?> {
            return arrayOfNulls(size)
        }
    }
}
