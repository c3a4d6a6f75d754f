package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.util.TimeUtils
import com.google.gson.annotations.SerializedName as c_2

data class Timer(
    @c_2("startTime") val startTime: String?,
    @c_2("endTime") val endTime: String?,
    @c_2("timerType") val timerType: String?,
    @c_2("currentSeconds") val currentSeconds: Int,
    @c_2("color") val color: String?,
    @c_2("label") val label: String?,
    @c_2("pollingIntervalSeconds") val pollingIntervalSeconds: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Timer> {
        /**
         * Values are read in the exact order writeToParcel writes them, so reordering either side
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Timer {
            return Timer(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Timer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the exact, case-sensitive value STOPWATCH matches. Null or any other type counts
     * elapsed time instead.
     */
    val isStopWatch: Boolean
        get() = timerType == "STOPWATCH"

    // A stopwatch shows the seconds left until the end time; otherwise the seconds elapsed since the start time
    val secondsOnView: Int
        get() = if (isStopWatch) ((endTimeMs - TimeUtils.getCurrentMillis()) / 1000).toInt() else
            ((TimeUtils.getCurrentMillis() - startTimeMs) / 1000).toInt()

    /**
     * When no date comes back, this falls back to now. A stopwatch then shows 0 instead of
     * failing.
     */
    val endTimeMs: Long
        get() = parseWaitingTimeDates(endTime)?.time ?: TimeUtils.getCurrentMillis()

    val startTimeMs: Long
        get() = parseWaitingTimeDates(startTime)?.time ?: TimeUtils.getCurrentMillis()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(timerType)
        parcel.writeInt(currentSeconds)
        parcel.writeString(color)
        parcel.writeString(label)
        parcel.writeInt(pollingIntervalSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }
}
