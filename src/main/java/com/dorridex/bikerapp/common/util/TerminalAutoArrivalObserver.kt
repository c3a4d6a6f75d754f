/*
 * Rebuilds the terminal auto-arrival map in preferences when the incoming distance ranges differ
 * from its current keys, and gives each range a fresh AutoArrivalTerminalInfo. An unchanged list
 * leaves the stored entries alone.
 */
package com.dorridex.bikerapp.common.util

import com.dorridex.bikerapp.data.model.AutoArrivalTerminalInfo
import com.dorridex.bikerapp.data.model.response.DistanceRange

class TerminalAutoArrivalObserver(private val preferences: AppPreferences) :
    (ArrayList<DistanceRange>?) -> Unit {
    override fun invoke(rangeList: ArrayList<DistanceRange>?) {
        // A null list is treated as empty, so it clears a map that still has entries.
        val ranges = rangeList ?: ArrayList()
        // The keys are copied into a list, in map iteration order, so they can be compared by
        // index.
        val oldKeys = preferences.terminalAutoArrivalInfo.keys.let {
            @Suppress("UNCHECKED_CAST")
            if (it is ArrayList<*>)
                it as ArrayList<DistanceRange>
            else ArrayList(it)
        }

        // Order matters: old [A, B] against new [B, A] counts as different and resets every entry.
        val isDifferent = oldKeys.size != ranges.size
                || ranges.indices.any { ranges[it] != oldKeys[it] }

        if (isDifferent) {
            val newMap = LinkedHashMap<DistanceRange, AutoArrivalTerminalInfo>()
            ranges.forEach {
                newMap[it] = AutoArrivalTerminalInfo()
            }

            preferences.terminalAutoArrivalInfo.clear()
            preferences.terminalAutoArrivalInfo.putAll(newMap)
            newMap.forEach { range ->
                java.lang.StringBuilder().append("        ").append(range.key)
            }
        }
    }
}
