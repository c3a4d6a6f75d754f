/*
 * Wraps one rendered news content string so it can be passed between Android components as a
 * Parcelable.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * @param rendered Rendered content of news
 */
data class NewsContent(
    val rendered: String?
) : Parcelable {
    // region Implementation of the Parcelable interface
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel keeps a null string here, and createFromParcel reads back this single value, so both
     * sides must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rendered)
    }

    companion object CREATOR : Parcelable.Creator<NewsContent> {
        override fun createFromParcel(parcel: Parcel): NewsContent {
            return NewsContent(
                rendered = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewsContent?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
