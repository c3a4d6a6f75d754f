/*
 * Holds one server message parsed by Gson, and lets the app pass it between Android components as
 * a Parcelable. The derived properties read seenStatus, url, imageUrl and the raw date string, and
 * turn nulls into defaults so callers need no null checks. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same null-flag layout. If they
 * drift apart, every later field is read from the wrong position.
 */
package com.dorridex.bikerapp.data.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.util.TimeUtil
import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities
import java.util.Date

data class Message(
    @SerializedName("id") val id: Long?=null,
    @SerializedName("title") val title: String?=null,
    @SerializedName("summary") val summary: String?=null,
    @SerializedName("url") val url: String?=null,
    @SerializedName("high_priority") val highPriority: Boolean?=null,
    @SerializedName("date_time") val _dateTime: String?=null,
    @SerializedName("is_seen") val seenStatus: Int? = 0,
    @SerializedName("image_url") val imageUrl: String? = null

) : Parcelable {
    /**
     * True only when seenStatus is exactly 2. A null status counts as 0, so it gives false.
     */
    val isLinkSeen:Boolean
    get() = (seenStatus?:0)==2

    val date: Date?
        get() =
            CalendarUtilities.convertDateStringToDate(_dateTime)
    /**
     * True for any positive status, so a message with status 2 (isLinkSeen) also counts as seen.
     */
    val isSeen:Boolean
        get() = (seenStatus?:0) > 0
    /**
     * Returns an empty string when date is null, so a missing or unparsed date never reaches
     * TimeUtil.
     */
    fun daysDiffDate(context: Context):String{
        return date?.let { TimeUtil.daysDifferentAndTime(it) }?:""
    }
    val hasUrl: Boolean
        get() = !url.isNullOrBlank()

    val hasImage: Boolean
        get() = !imageUrl.isNullOrBlank()


    val urlOrEmpty: String
        get() = url?:""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable primitive is written as a 1/0 presence flag, followed by its value only when
     * present. For example, highPriority = false writes 1 then 0, and null writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(url)
        if (highPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (highPriority) 1 else 0)
        }
        parcel.writeString(_dateTime)
        if (seenStatus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(seenStatus)
        }
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Reads fields in exactly the order writeToParcel wrote them. Each flag read decides
            // whether the next int or long is consumed.
            return Message(
                if (parcel.readInt() == 0){ null} else {parcel.readLong()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0){ null} else {parcel.readInt() !=0},
                parcel.readString(),
                if (parcel.readInt() == 0){ null} else {parcel.readInt()},
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
