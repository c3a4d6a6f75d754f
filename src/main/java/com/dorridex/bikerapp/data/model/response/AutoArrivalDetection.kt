/*
 * Sets up distance- and time-based arrival detection from server JSON and splits the distance and
 * time into fixed-size buckets. The raw fields are private, so callers read them through the
 * normalized getters, which clamp each value into fixed bounds. Every bucket method builds on
 * those getters. generateSteps lists distance buckets from the maximum down to zero.
 * getDistanceRange and getTimeRange find the single bucket that holds a given measurement.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorridex.bikerapp.common.extensions.roundWithPrecision
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

data class AutoArrivalDetection(
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("mode") private val mode: AutoArrivalDetectionMode? = AutoArrivalDetectionMode.LOG,
    @SerializedName("maxDistance") private val maxDistance: Double = 0.0,
    @SerializedName("stepDistance") private val stepDistance: Double = 0.0,
    @SerializedName("timeStep") private val timeStep: Double = 0.0, // seconds
    @SerializedName("showDistanceBelowButton") val showDistanceBelowButton: Boolean = true,
    @SerializedName(
        "distanceBelowButtonTextFormat") val distanceBelowButtonTextFormat: String? = null,
) : Parcelable {
    /**
     * A null mode, such as one from an explicit JSON null, is treated as LOG.
     */
    val safeMode: AutoArrivalDetectionMode = mode ?: AutoArrivalDetectionMode.LOG

    /**
     * The 0.0 defaults clamp to 2.0, so both distances are at least 2 when used.
     */
    fun getMaxDistanceNormalized(): Double =
        (maxDistance).coerceIn(2.0, 20000.0)

    fun getStepDistanceNormalized(): Double =
        (stepDistance).coerceIn(2.0, 20000.0)

    fun getTimeStepNormalized(): Double =
        (timeStep).coerceIn(0.1, 3600000.0)

    fun generateSteps(): ArrayList<DistanceRange>? {
        if (!enable) {
            return null
        }
        // The capacity is the bucket count: a maximum of 100 and a step of 30 give ceil(3.33) = 4.
        val steps = ArrayList<DistanceRange>(ceil(getMaxDistanceNormalized() / getStepDistanceNormalized()).roundToInt())
        var maxDistance = getMaxDistanceNormalized()
        var minDistance = { (maxDistance - getStepDistanceNormalized()).coerceAtLeast(0.0) }
        // Walks down from the maximum. With 100 and 30 it adds 70..100, 40..70 and 10..40, then
        // 0..10 because the lower bound is clamped at 0. It stops once the upper bound reaches 0,
        // and each pass lowers that bound by at least 2.
        while (maxDistance > 1.0) {
            steps.add(minDistance() .. maxDistance)
            maxDistance = minDistance()
        }
        return steps
    }

    /**
     * Buckets are aligned to the step: a distance of 75 with a step of 30 floors 2.5 to 2, which
     * gives 60..90.
     */
    fun getDistanceRange(distance: Float): DistanceRange {
        val indexRange = (Math.floor(distance / getStepDistanceNormalized()))
        val min = indexRange * getStepDistanceNormalized()
        val max = (indexRange + 1) * getStepDistanceNormalized()
        return DistanceRange(min, max)
    }

    fun getLogConfigTitle(): String {
        return "md:${getMaxDistanceNormalized().roundToInt()}m sd:${getStepDistanceNormalized()}m ts:${
            getTimeStepNormalized().roundWithPrecision(2)
        }s"
    }

    /**
     * Milliseconds become seconds first: 2500 ms with a 1-second step gives 2.5, index 2 and the
     * range 2.0..3.0.
     */
    fun getTimeRange(diffMs: Long): TimeRange {
        val timeInSecond = diffMs / 1000.0
        val indexRange = Math.floor(timeInSecond / getTimeStepNormalized()).roundToInt()
        val min = indexRange * getTimeStepNormalized()
        val max = (indexRange + 1) * getTimeStepNormalized()
        return TimeRange(min, max)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        // Mode is written as a presence flag followed by its enum name, and Creator rebuilds it
        // with valueOf.
        if (mode == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(mode.name)
        }
        dest.writeDouble(maxDistance)
        dest.writeDouble(stepDistance)
        dest.writeDouble(timeStep)
        dest.writeInt(if (showDistanceBelowButton) 1 else 0)
        dest.writeString(distanceBelowButtonTextFormat)
    }

    class Creator : Parcelable.Creator<AutoArrivalDetection> {
        override fun createFromParcel(parcel: Parcel) = AutoArrivalDetection(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0)
                null
            else
                AutoArrivalDetectionMode.valueOf(parcel.readString()!!),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AutoArrivalDetection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoArrivalDetection> = Creator()
    }
}
