/*
 * Models one experiment from the response JSON (name, version and seed list) so it can travel
 * through a Parcel. writeToParcel writes name, version, seed count and then each seed, and the
 * private constructor reads them back in exactly that order, so the two must change together.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Experiment(
    @field:SerializedName("name") var name: String,
    @field:SerializedName("version") var version: Int = 0,
    @field:SerializedName("seeds") var seeds: List<Seed> = emptyList()

) : Parcelable {

    /**
     * Creates a new [Experiment] by parsing a [Parcel].
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        List(parcel.readInt()) { Seed.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields of this [Experiment] into a [Parcel].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(version)
        // The count goes first so the constructor knows how many seeds to read; an empty list
        // writes 0 and comes back empty.
        dest.writeInt(seeds.size)
        seeds.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * A [Parcelable.Creator] for [Experiment].
     */
    companion object CREATOR : Parcelable.Creator<Experiment> {

        /**
         * These strings match the name and case values of the refreshBtn entry in dummyExperiment.
         */
        @JvmField val REFRESH_BUTTON = "refreshBtn"
        @JvmField val REFRESH_BUTTON_1 = "singleIcon"
        @JvmField val REFRESH_BUTTON_2 = "iconAndText"

        override fun createFromParcel(parcel: Parcel): Experiment {
            return Experiment(parcel)
        }

        override fun newArray(size: Int): Array<Experiment?> {
            return arrayOfNulls(size)
        }
    }
}
