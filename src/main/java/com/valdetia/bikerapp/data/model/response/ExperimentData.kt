/*
 * Wraps the nullable list of experiments from a response and parcels it. A leading flag tells a
 * null list (0) from a present one (1). A present list is followed by its size and then each
 * Experiment in order, so an empty list and null come back from the round trip as different
 * values.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExperimentData(
    @SerializedName("experiments") val experiments: ArrayList<Experiment>?,
) : Parcelable {

    constructor(source: Parcel) : this(
        if (source.readInt() != 0) {
            val size = source.readInt()
            // The capacity is preset from the written size, and each element is rebuilt through
            // Experiment.CREATOR.
            ArrayList<Experiment>(size).also {
                for (i in 0 until size) {
                    it.add(Experiment.CREATOR.createFromParcel(source))
                }
            }
        } else {
            null
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val myExperiments = experiments
        if (myExperiments != null) {
            writeInt(1)
            writeInt(myExperiments.size)
            for (exp in myExperiments) {
                exp.writeToParcel(dest, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperimentData> = object : Parcelable.Creator<ExperimentData> {
            override fun createFromParcel(source: Parcel): ExperimentData = ExperimentData(source)

            override fun newArray(size: Int): Array<ExperimentData?> = arrayOfNulls(size)
        }
    }
}
