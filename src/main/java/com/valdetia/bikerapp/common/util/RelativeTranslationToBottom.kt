/*
 * Moves the view down by its measured height times the multiplier, e.g. 2 moves it two heights.
 */
package com.valdetia.bikerapp.common.util

import android.view.View

class RelativeTranslationToBottom(private val view: View, private val multiplier: Int): Function0<Unit>{
    override fun invoke() {
        view.translationY = view.measuredHeight.toFloat() * multiplier
    }
}
