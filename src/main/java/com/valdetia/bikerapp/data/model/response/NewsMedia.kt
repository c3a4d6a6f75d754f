/*
 * Holds the address and MIME type of one image rendition from the JSON, and writes them into a
 * Parcel as two strings.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsMedia(
        @SerializedName("source_url")
        val sourceUrl: String?,

        @SerializedName("mime_type")
        val mimeType: String?
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; writeString accepts null, so
     * no presence flag is needed.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(sourceUrl)
            writeString(mimeType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsMedia> = object : Parcelable.Creator<NewsMedia> {
            override fun createFromParcel(source: Parcel): NewsMedia = NewsMedia(source)
            override fun newArray(size: Int): Array<NewsMedia?> = arrayOfNulls(size)
        }
    }
}
