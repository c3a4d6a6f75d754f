/*
 * Carries a Parcelable, Gson-mapped location-update config of nullable fields and turns its four
 * interval fields into milliseconds, each with its own fallback when the value fails upperThan 0L;
 * the enable, distance and displacement fields are passed through unconverted.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import com.dorridex.bikerapp.common.extensions.upperThan
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

@Parcelize
data class LocationDynamicConfigForUpdateIntervals(
    @JsonKey("enable")
    val enable: Boolean?,
    @JsonKey("maxInterval")
    val maxInterval: Long?,
    @JsonKey("maxFastInterval")
    val maxFastInterval: Long?,
    @JsonKey("minInterval")
    val minInterval: Long?,
    @JsonKey("minFastInterval")
    val minFastInterval: Long?,
    @JsonKey("minDistance")
    val minDistance: Double?,
    @JsonKey("smallestDisplacement")
    val smallestDisplacement: Double?,
    @JsonKey("biggestDisplacement")
    val biggestDisplacement: Double?,
) : Parcelable {
    // Intervals are configured in seconds; non-positive or missing values fall back to defaults.
    fun getMaxIntervalMillisecond(): Long =
        (if (maxInterval upperThan 0L) maxInterval!! else 35L) * 1000L

    /**
     * For example, a maxFastInterval of 0 or null gives 30 * 1000 = 30000, while 12 gives 12000.
     */
    fun getMaxFastIntervalMillisecond(): Long =
        (if (maxFastInterval upperThan 0L) maxFastInterval!! else 30L) * 1000L

    fun getMinIntervalMillisecond(): Long =
        (if (minInterval upperThan 0L) minInterval!! else 11L) * 1000L

    /**
     * With all four interval fields missing, the getters return 35000, 30000, 11000 and 10000 in
     * declaration order.
     */
    fun getMinFastIntervalMillisecond(): Long =
        (if (minFastInterval upperThan 0L) minFastInterval!! else 10L) * 1000L
}
