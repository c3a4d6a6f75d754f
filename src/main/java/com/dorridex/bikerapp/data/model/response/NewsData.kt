/*
 * Maps a news item from JSON through Gson, keeping the raw nested fields private and exposing
 * flattened read-only getters. The date getter normalizes the timestamp, and both shamsi getters
 * build on it, so all three are null together when the raw date is missing.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities

@Parcelize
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
    val isShimmer: Boolean = false,
) : Parcelable {
    /**
     * Passes the normalized date and DATE_FORMAT to CalendarUtilities.
     */
    val shamsiDate: String? get() = date?.let {
        CalendarUtilities.getFormattedShortDate(
            it,
            DATE_FORMAT,
        )
    }
    val shamsiTime: String? get() = date?.let {
        CalendarUtilities.getFormattedShortTime(
            it,
            DATE_FORMAT,
        )
    }
    val content get() = newsContent?.rendered
    /**
     * Swapping the T separator for a space makes the value fit DATE_FORMAT.
     */
    val date get() = newsDate?.replace("T", " ")
    val title get() = newsTitle?.rendered
    /**
     * Null if any link in the embedded chain is absent, and only the first featured media is read.
     */
    val mediaFullUrl get() = mediaContainer?.mediaInfo?.mediaDetail?.sizes?.full?.sourceUrl

    companion object {
        /**
         * Builds an item with every data field null and isShimmer set, without any JSON.
         */
        fun createShimmerInstance() = NewsData(
            id = null,
            newsDate = null,
            link = null,
            newsTitle = null,
            newsContent = null,
            mediaContainer = null,
            isShimmer = true,
        )

        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
