package com.dorridex.bikerapp.common.util

import androidx.navigation.NavOptions
import com.valdetia.bikerapp.R

/**
 * The navigation options of the generation's screens, with gen 1's animations (NavUtils): a
 * screen enters from the bottom, or from the left, and a screen opened from the dashboard pops
 * back to it.
 */
object DashboardNavOptions {

    fun defaultNavOption(): NavOptions.Builder = NavOptions.Builder()
        .setExitAnim(R.anim.fade_out)
        .setPopEnterAnim(R.anim.fade_in)
        .setPopExitAnim(R.anim.exit_bottom)
        .setEnterAnim(R.anim.enter_bottom)
        .setLaunchSingleTop(true)

    fun leftToRightNavOption(): NavOptions.Builder = NavOptions.Builder()
        .setPopEnterAnim(R.anim.enter_right)
        .setPopExitAnim(R.anim.exit_left)
        .setEnterAnim(R.anim.enter_left)
        .setExitAnim(R.anim.exit_right)
        .setLaunchSingleTop(true)

    /** Keeps the dashboard (not inclusive) under the screen it opens. */
    fun fromDashboardNavOption(): NavOptions.Builder =
        defaultNavOption().setPopUpTo(R.id.dashboardFragment, false)
}
