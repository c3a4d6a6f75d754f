/*
 * Describes items for a numbered step indicator. Implementers supply a title per position, while
 * default methods map a position to a done, active or remaining icon drawable.
 */
package com.dorridex.bikerapp.common.view

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.valdetia.bikerapp.R

@Keep
interface NumberAndTitleIndicatorItem {

    fun getTitle(position: Int): String

    /**
     * The same done icon is returned for every position.
     */
    @DrawableRes
    fun getViewPagerDoneIcon(position: Int): Int {
        return R.drawable.ic_number_indicator_done
    }

    @DrawableRes
    fun getViewPagerActiveIcon(position: Int): Int {
        // Positions 0–7 get icons 1–8. Every other position, including negative ones and anything
        // from 8 up, falls back to icon 9.
        return when (position) {
            0 -> R.drawable.ic_number_indicator_active_1
            1 -> R.drawable.ic_number_indicator_active_2
            2 -> R.drawable.ic_number_indicator_active_3
            3 -> R.drawable.ic_number_indicator_active_4
            4 -> R.drawable.ic_number_indicator_active_5
            5 -> R.drawable.ic_number_indicator_active_6
            6 -> R.drawable.ic_number_indicator_active_7
            7 -> R.drawable.ic_number_indicator_active_8
            else -> R.drawable.ic_number_indicator_active_9
        }
    }

    @DrawableRes
    fun getViewPagerRemainingIcon(position: Int): Int {
        // Mirrors the active mapping with the remaining-state drawables, using the same 0–7 range
        // and fallback.
        return when (position) {
            0 -> R.drawable.ic_number_indicator_remaining_1
            1 -> R.drawable.ic_number_indicator_remaining_2
            2 -> R.drawable.ic_number_indicator_remaining_3
            3 -> R.drawable.ic_number_indicator_remaining_4
            4 -> R.drawable.ic_number_indicator_remaining_5
            5 -> R.drawable.ic_number_indicator_remaining_6
            6 -> R.drawable.ic_number_indicator_remaining_7
            7 -> R.drawable.ic_number_indicator_remaining_8
            else -> R.drawable.ic_number_indicator_remaining_9
        }
    }
}
