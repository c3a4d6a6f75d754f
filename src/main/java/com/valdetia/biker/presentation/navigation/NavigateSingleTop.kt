package com.valdetia.biker.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavOptions
import kotlin.reflect.KClass

/**
 * Navigates to [destination] unless the current destination is already of [destinationType], so
 * repeated taps do not stack a second copy of the same screen.
 */
fun <T : Any> NavController.navigateSingleTop(
    destination: T,
    destinationType: KClass<T>,
    navOptions: NavOptions? = null,
) {
    if (currentDestination?.hasRoute(destinationType) == true) return
    navigate(destination, navOptions)
}
