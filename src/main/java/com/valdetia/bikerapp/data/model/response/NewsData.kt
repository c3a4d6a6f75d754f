/*
 * Holds one news item that Gson parses from JSON, and lets it pass between Android components as a
 * Parcelable. Getters turn the raw title, content and date objects into values ready to show, and
 * mediaFullUrl walks the nested media types down to one image address. Each nested object is
 * written after a 0/1 presence flag, and the private Parcel constructor must read the fields back
 * in exactly the order writeToParcel writes them.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.util.DateFormatter

data class NewsData(

        @SerializedName("id")
        val id: Long?,

        @SerializedName("date")
        private val newsDate: String?,

        @SerializedName("link")
        val link: String?,

        @SerializedName("title")
        private val newsTitle: NewsContent?,

        @SerializedName("content")
        private val newsContent: NewsContent?,

        @SerializedName("_embedded")
        private val mediaContainer: NewsMediaContainer?,

        /**
         * used to show the shimmer loading view
         * default value is false
         * */
        val isShimmer: Boolean = false

) : Parcelable {

    /**
     * Null when the JSON has no title object.
     */
    val title: String?
        get() = newsTitle?.rendered

    val content: String?
        get() = newsContent?.rendered

    /**
     * Replaces each "T" with a space so the value fits DATE_FORMAT: "2018-12-01T00:50:22" becomes
     * "2018-12-01 00:50:22".
     */
    val date: String?
        get() = newsDate?.replace("T", " ")

    /**
     * Built from date, not newsDate, so the formatter gets the space-separated form; null when the
     * JSON date is missing.
     */
    val shamsiDate: String?
        get() = date?.let {
            DateFormatter.toShamsiDate(it, DATE_FORMAT)
        }

    val shamsiTime: String?
        get() = date?.let {
            DateFormatter.toShamsiTime(it, DATE_FORMAT)
        }

    /**
     * Null if any link in the chain is missing, including an empty featured-media list, because
     * getMediaInfo looks only at the first entry.
     */
    val mediaFullUrl: String?
        get() = mediaContainer?.getMediaInfo()?.mediaDetail?.sizes?.full?.sourceUrl


    /**
     * The argument order mirrors writeToParcel, and a flag of 0 marks a null id or nested object;
     * if the order changes on one side only, every field after that point is read wrongly.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else NewsContent.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else NewsContent.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else NewsMediaContainer.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeLong cannot carry null, so a presence flag comes before the value.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(newsDate)
            writeString(link)
            if (newsTitle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                newsTitle.writeToParcel(this, 0)
            }
            if (newsContent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                newsContent.writeToParcel(this, 0)
            }
            if (mediaContainer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mediaContainer.writeToParcel(this, 0)
            }
            // Written as an int and read back as true when nonzero.
            writeInt((if (isShimmer) 1 else 0))
        }
    }

    companion object {
        /**
         * All data fields are null, so title, both dates and mediaFullUrl all return null for this
         * placeholder item.
         */
        fun createShimmerInstance(): NewsData {
            return NewsData(null, null, null, null, null, null, true)
        }

        /**
         * Date pattern of json data date
         * Example: yyyy-MM-dd HH:mm:ss -> 2018-12-01 00:50:22
         * */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        @JvmField
        val CREATOR: Parcelable.Creator<NewsData> = object : Parcelable.Creator<NewsData> {
            override fun createFromParcel(source: Parcel): NewsData = NewsData(source)
            override fun newArray(size: Int): Array<NewsData?> = arrayOfNulls(size)
        }
    }
}
