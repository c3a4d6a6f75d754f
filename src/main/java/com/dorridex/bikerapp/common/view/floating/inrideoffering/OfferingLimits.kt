package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.view.View
import com.valdetia.bikerapp.R

/** Size limits of the floating offer card. */
object OfferingLimits {

    /** The share of the screen height the floating card may cover (R.fraction.floating_height_coverage). */
    fun getMaxOfferingHeightRatio(view: View): Float =
        view.resources.getFraction(R.fraction.floating_height_coverage, 1, 1)
}
