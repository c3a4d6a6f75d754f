/*
 * Describes a named, versioned experiment with a list of seeds and moves it through a Parcel. The
 * seed count is written first, and then each seed is written by its own writeToParcel. Seeds are
 * read back through Seed.CREATOR, so both sides must agree on that layout.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class Experiment(
    @SerializedName("name") var name: String,
    @SerializedName("version") var version: Int = 0,
    @SerializedName("seeds") var seeds: List<Seed> = listOf(),
) : Parcelable {

    /**
     * The name must have been written non-null, since readString()!! throws otherwise. The seed
     * count read here sets how many Seed objects follow.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        ArrayList<Seed>().apply {
            val size = source.readInt()
            for (i in 0 until size) add(Seed.CREATOR.createFromParcel(source))
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(version)
        writeInt(seeds.size)
        for (seed in seeds) {
            seed.writeToParcel(dest, 0)
        }
    }

    companion object {
        const val REFRESH_BUTTON = "refreshBtn"
        const val REFRESH_BUTTON_1 = "singleIcon"
        const val REFRESH_BUTTON_2 = "iconAndText"

        @JvmField
        val CREATOR: Parcelable.Creator<Experiment> = object : Parcelable.Creator<Experiment> {
            override fun createFromParcel(source: Parcel): Experiment = Experiment(source)

            override fun newArray(size: Int): Array<Experiment?> = arrayOfNulls(size)
        }
    }
}
