/*
 * Holds a terminal, a distance range and a detected location, and derives detection status,
 * distance, elapsed time and display titles from them. The titles fall back to "N/A" when the
 * range is missing.
 */
package com.dorridex.bikerapp.data.model

import com.dorridex.bikerapp.data.model.request.AppLocation
import com.dorridex.bikerapp.data.model.request.getLocation
import com.dorridex.bikerapp.data.model.response.DistanceRange
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.TimeRange

data class AutoArrivalTerminalInfo(
    val terminal: Terminal? = null,
    val distanceRange: DistanceRange? = null,
    val detectedLocation: AppLocation? = null
) {
    /**
     * True only when both the terminal and the detected location are present; the apiInfo
     * extension returns null otherwise.
     */
    val detected: Boolean
        get() = terminal != null && detectedLocation != null

    /**
     * Uses Android Location.distanceTo, so the result is in metres; it is null if any step in the
     * chain yields null.
     */
    val distance: Float?
        get() = terminal?.toLocation()?.let { detectedLocation?.getLocation()?.distanceTo(it) }

    val distanceRangeTitle: String
        get() = distanceRange?.title ?: "N/A"

    val passedMillis: Long?
        get() = detectedLocation?.getPassedMillis()

    fun timeRangeTitle(timeRange: TimeRange?): String {
        return timeRange?.title ?: "N/A"
    }
}
