/*
 * Holds one day's date and its time slots, and turns them into display models.
 * getSlotListPresenter maps each Slot to a SlotPresenter whose start and end times are shortened
 * to "HH:mm". Each SlotPresenter also gets a day label from beautyDayName. That method parses the
 * string built by getFormatOriginalDate, which is originalDate joined to the first slot's start
 * time. @Parcelize makes the whole shift passable as a Parcelable.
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
data class Shift(
    @SerializedName("localDate")
    val localDate: String?,
    @SerializedName("originalDate")
    val originalDate: String?,
    @SerializedName("slots")
    val slots: List<Slot>?
): Parcelable {

    /**
     * One day label shared by all slots. An empty daysDifferent label falls back to
     * originalDate, then to "N/A".
     */
    private fun beautyDayName(): String {
        // The combined string must match this pattern exactly, for example a date followed by
        // "T08:00:00". Otherwise parse fails.
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .parse(getFormatOriginalDate())
        return TimeUtil.daysDifferent(currentDate).ifEmpty {
            CalendarUtilities.getFormattedDate(originalDate, "yyyy-MM-dd") ?: "N/A"
        }
    }

    private fun getFormatOriginalDate(): String {
        // Only the first slot's start time is used, so every slot in the shift gets the same day
        // label.
        return originalDate + "T" + slots?.get(0)?.startTime
    }


    /**
     * Returns null when slots is null. beautyDayName is recomputed for each slot but gives the
     * same result every time.
     */
    fun getSlotListPresenter(): List<SlotPresenter>? {
        return slots?.map {
            SlotPresenter(
                it.id,
                CalendarUtilities.getFormattedShortTime(it.startTime, "HH:mm"),
                CalendarUtilities.getFormattedShortTime(it.endTime, "HH:mm"),
                it.availabilityStatus,
                it.description,
                it.title,
                beautyDayName()
            )
        }
    }
}
