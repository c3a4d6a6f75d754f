/*
 * Wraps the JSON's "wp:featuredmedia" array and gives out only its first entry. To parcel the
 * list, it writes a 0/1 null flag, then the list size, then each item in order, and the private
 * constructor reads the same sequence back.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsMediaContainer(

        @SerializedName("wp:featuredmedia")
        private val mediaInfos: List<NewsMediaInfo>?

) : Parcelable {
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else {
                // a count followed by the items, each written without a null flag
                var count = source.readInt()
                val list = ArrayList<NewsMediaInfo>(count)
                // A written empty list gives a count of 0, so the loop is skipped and an empty
                // list comes back, not null.
                while (count != 0) {
                    list.add(NewsMediaInfo.CREATOR.createFromParcel(source))
                    count--
                }
                list
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mediaInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mediaInfos.size)
            mediaInfos.forEach { it.writeToParcel(dest, 0) }
        }
    }

    /**
     * Null both when the array was absent and when it was empty; any entries after the first are
     * ignored here.
     */
    fun getMediaInfo(): NewsMediaInfo? = mediaInfos?.firstOrNull()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsMediaContainer> = object : Parcelable.Creator<NewsMediaContainer> {
            override fun createFromParcel(source: Parcel): NewsMediaContainer = NewsMediaContainer(source)
            override fun newArray(size: Int): Array<NewsMediaContainer?> = arrayOfNulls(size)
        }
    }
}
