/*
 * Wraps the optional list under the experiments key and parcels it with a presence flag, so a null
 * list and an empty list come back from a round trip as different values. Each element is written
 * and read through Experiment's own parcel code.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExperimentData(@field:SerializedName("experiments")
                          val experiments: ArrayList<Experiment>?) : Parcelable {

    private constructor(parcel: Parcel) : this(parcel.run {
        // Flag 0 means null; otherwise a count follows, e.g. 1, 2, experiment, experiment for two
        // items, or 1, 0 for an empty list.
        when (readInt()) {
            0 -> null
            else -> {
                val count = readInt()
                ArrayList<Experiment>(count).also { list ->
                    repeat(count) { list.add(Experiment.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when {
            experiments == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                experiments.let {
                    dest.writeInt(it.size)
                    it.forEach { experiment ->
                        experiment.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExperimentData> {
        override fun createFromParcel(parcel: Parcel): ExperimentData {
            return ExperimentData(parcel)
        }

        override fun newArray(size: Int): Array<ExperimentData?> {
            return arrayOfNulls(size)
        }
    }
}
