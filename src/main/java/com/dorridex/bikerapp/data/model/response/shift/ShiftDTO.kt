/*
 * Describes one shift entry whose times come from its TimeSlot. The UI-facing strings are computed
 * properties: beautyFormatDate, startTimeLocale and endTimeLocale. None of them has a backing
 * field, so they are recalculated on every read. They are also left out of the Parcel and out of
 * equals. beautyFormatDate tries the relative daysDifferent label first. If that label is empty,
 * it falls back to the formatted start date from getShamsiDate.
 */
package com.dorridex.bikerapp.data.model.response.shift

import android.os.Parcelable

import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.common.util.calendar.CalendarUtilities

import java.text.SimpleDateFormat
import java.util.Locale

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("timeSlot")
    val timeSlot: TimeSlot?,
    @SerializedName("actionBy")
    val actionBy: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
) : Parcelable {

    private fun getShamsiDate(): String? {
       // Yields null when timeSlot or its startTime is missing.
       return timeSlot?.startTime?.let { CalendarUtilities.getFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ss") }
    }

    /**
     * An empty daysDifferent label falls back to the formatted start time from getShamsiDate.
     */
    private fun checkFormatDate(): String {
        // With no start time, the label is an empty string and no parsing is attempted.
        val startTime = timeSlot?.startTime ?: return ""
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .parse(startTime)
        return TimeUtil.daysDifferent(currentDate).ifEmpty { getShamsiDate().toString() }
    }

    val beautyFormatDate: String get() = checkFormatDate()

    /**
     * Unlike Shift, these calls pass the full date-time pattern, the same one checkFormatDate uses
     * to parse the start time.
     */
    val endTimeLocale: String?
        get() = CalendarUtilities.getFormattedShortTime(timeSlot?.endTime, "yyyy-MM-dd'T'HH:mm:ss")

    val startTimeLocale: String?
    get() = CalendarUtilities.getFormattedShortTime(timeSlot?.startTime, "yyyy-MM-dd'T'HH:mm:ss")
}
