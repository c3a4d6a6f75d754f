/*
 * Top-level experiment payload with an optional enable flag and optional data, each parcelled as a
 * 0/1 presence marker followed by the value when present. The constructor reads enable before
 * data, in the same order writeToParcel writes them, and data uses ExperimentData's own layout.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExperimentRoot(@field:SerializedName("enable")
                          var enable: Boolean?,
                          @field:SerializedName("data")
                          val data: ExperimentData?) : Parcelable {

    /**
     * Creates an [ExperimentRoot] by reading it from a [Parcel].
     */
    private constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> ExperimentData.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when {
            enable == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // enable = false writes 1 then 0, which reads back as present and false rather
                // than null.
                dest.writeInt(if (enable!!) 1 else 0)
            }
        }
        when {
            // Without the presence int, the reader could not tell a missing data object from the
            // start of one.
            data == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                data.writeToParcel(dest, flags)
            }
        }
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
