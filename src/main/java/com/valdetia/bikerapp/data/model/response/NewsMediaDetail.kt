/*
 * Carries the sizes object of one media entry and parcels it behind a 0/1 flag that marks whether
 * it is present.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class NewsMediaDetail(

        val sizes: NewsMediaSize?

) : Parcelable {
    /**
     * This flag must match the one writeToParcel writes first; a 0 restores sizes as null and
     * reads nothing more.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else NewsMediaSize.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sizes.writeToParcel(dest, 0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsMediaDetail> = object : Parcelable.Creator<NewsMediaDetail> {
            override fun createFromParcel(source: Parcel): NewsMediaDetail = NewsMediaDetail(source)
            override fun newArray(size: Int): Array<NewsMediaDetail?> = arrayOfNulls(size)
        }
    }
}
