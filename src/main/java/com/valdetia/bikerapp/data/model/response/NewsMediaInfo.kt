/*
 * Holds the "media_details" object of one featured-media entry; it is the step between
 * NewsMediaContainer and NewsMediaDetail on the way to an image address.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsMediaInfo(

        @SerializedName("media_details")
        val mediaDetail: NewsMediaDetail?

) : Parcelable {
    /**
     * Reads the presence flag written by writeToParcel, then lets NewsMediaDetail read its own
     * fields from the same Parcel position.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else NewsMediaDetail.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mediaDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mediaDetail.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsMediaInfo> = object : Parcelable.Creator<NewsMediaInfo> {
            override fun createFromParcel(source: Parcel): NewsMediaInfo = NewsMediaInfo(source)
            override fun newArray(size: Int): Array<NewsMediaInfo?> = arrayOfNulls(size)
        }
    }
}
