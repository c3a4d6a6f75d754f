/*
 * Groups three renditions of one image, thumbnail, medium and full, which Gson fills from JSON
 * keys of the same names because no SerializedName is given. NewsData.mediaFullUrl uses the full
 * rendition.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class NewsMediaSize(

        val thumbnail: NewsMedia?,

        val medium: NewsMedia?,

        val full: NewsMedia?

) : Parcelable {
    /**
     * Three flag-then-object pairs are read in the order thumbnail, medium, full, to match
     * writeToParcel; swapping any two would give each field the other's data.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else NewsMedia.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else NewsMedia.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else NewsMedia.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, 0)
        }

        if (medium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            medium.writeToParcel(dest, 0)
        }

        if (full == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            full.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsMediaSize> = object : Parcelable.Creator<NewsMediaSize> {
            override fun createFromParcel(source: Parcel): NewsMediaSize = NewsMediaSize(source)
            override fun newArray(size: Int): Array<NewsMediaSize?> = arrayOfNulls(size)
        }
    }
}
