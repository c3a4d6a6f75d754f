/*
 * Supplies a navigation destination lambda that ignores both its back stack entry and its nested
 * content and always shows LocationPrecisionHelperScreen.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import connectivity.helper.LocationPrecisionHelperScreen

object NavigationComposables {
    val navigationComposable: @Composable (NavBackStackEntry, @Composable () -> Unit) -> Unit =
        { _, _ -> LocationPrecisionHelperScreen() }
}
