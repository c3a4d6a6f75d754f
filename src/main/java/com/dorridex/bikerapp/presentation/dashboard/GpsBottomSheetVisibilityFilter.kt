/*
 * Yields true only for a pair whose first value is false and second is true.
 */
package com.dorridex.bikerapp.presentation.dashboard

object GpsBottomSheetVisibilityFilter : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Boolean, Boolean>): Boolean = !it.first && it.second
}
