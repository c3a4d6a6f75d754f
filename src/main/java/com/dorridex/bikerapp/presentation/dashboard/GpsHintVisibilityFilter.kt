/*
 * True only for the pair (false, true); the other three combinations give false.
 */
package com.dorridex.bikerapp.presentation.dashboard

object GpsHintVisibilityFilter : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Boolean, Boolean>): Boolean = !it.first && it.second
}
