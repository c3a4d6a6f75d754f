package com.dorridex.bikerapp.common.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination has the action, so a second tap after the screen
 * has already left is ignored instead of throwing.
 */
fun Fragment.navigate(directions: NavDirections, navOptions: NavOptions? = null) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null)
        controller.navigate(directions, navOptions)
}
