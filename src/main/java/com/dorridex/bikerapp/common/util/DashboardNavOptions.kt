package com.dorridex.bikerapp.common.util

import androidx.navigation.NavOptions
import com.valdetia.biker.util.NavUtils
import com.valdetia.bikerapp.R

/**
 * The navigation options of the generation's screens, gen 1's (NavUtils): a
 * screen enters from the bottom, or from the left, and a screen opened from the dashboard pops
 * back to it.
 */
object DashboardNavOptions {

    fun defaultNavOption(): NavOptions.Builder = NavUtils.defaultNavOption()

    fun leftToRightNavOption(): NavOptions.Builder = NavUtils.leftToRightNavOption()

    /** Keeps the dashboard (not inclusive) under the screen it opens. */
    fun fromDashboardNavOption(): NavOptions.Builder =
        defaultNavOption().setPopUpTo(R.id.dashboardFragment, false)
}
