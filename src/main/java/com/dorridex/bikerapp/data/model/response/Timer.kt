/*
 * Holds a timer as Gson parses it from JSON and lets Android pass it between components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order, or fields shift into the
 * wrong properties. The millisecond and on-screen values read the clock on each access, so they
 * change from call to call.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.util.TimeUtil
import com.google.gson.annotations.SerializedName

data class Timer(
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("timerType") val timerType: String?,
    @SerializedName("currentSeconds") val currentSeconds: Int,
    @SerializedName("color") val color: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("pollingIntervalSeconds") val pollingIntervalSeconds: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Timer> {
        override fun createFromParcel(parcel: Parcel): Timer {
            // Reads the fields back in the order writeToParcel writes them, with the two ints
            // fourth and seventh.
            return Timer(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Timer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the exact string STOPWATCH matches, so a null type or one in other letter case counts
     * as not a stopwatch.
     */
    val isStopWatch: Boolean
        get() = timerType == "STOPWATCH"

    // A stopwatch shows the seconds left until the end time; otherwise the seconds elapsed since the start time
    val secondsOnView: Int
        get() = if (isStopWatch) ((endTimeMs - TimeUtil.getCurrentMillis()) / 1000).toInt() else
            ((TimeUtil.getCurrentMillis() - startTimeMs) / 1000).toInt()

    /**
     * When parsing endTime gives null, this falls back to now, so a stopwatch then shows about 0
     * seconds.
     */
    val endTimeMs: Long
        get() = parseWaitingTimeDates(endTime)?.time ?: TimeUtil.getCurrentMillis()

    /**
     * The same null fallback to now makes a non-stopwatch show about 0 seconds elapsed.
     */
    val startTimeMs: Long
        get() = parseWaitingTimeDates(startTime)?.time ?: TimeUtil.getCurrentMillis()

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
