/*
 * Sets whether the status and navigation bars of the hosting activity's window draw
 * light-appearance content. It gets the insets controller from the current view and activity, then
 * applies both flags inside a LaunchedEffect. The uniform variant passes one flag to both bars.
 */
package com.valdetia.common.presentation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

@Composable
fun SystemBarsAppearanceEffectUniform(isLight: Boolean) {
    SystemBarsAppearanceEffect(isNavigationBarsLight = isLight, isStatusBarsLight = isLight)
}

@Composable
fun SystemBarsAppearanceEffect(
    isNavigationBarsLight: Boolean,
    isStatusBarsLight: Boolean,
) {
    val insetsController = findInsetsController()
    // When no controller is found, no effect is launched, so the bars keep whatever appearance
    // they already had.
    insetsController?.run {
        // Applied when the effect first enters the composition and again whenever either flag changes
        LaunchedEffect(isStatusBarsLight, isNavigationBarsLight) {
            setAppearanceLightStatusBars(isStatusBarsLight)
            setAppearanceLightNavigationBars(isNavigationBarsLight)
        }
    }
}

// Returns null when the composition is not hosted in a ComponentActivity
@Composable
fun findInsetsController(): WindowInsetsControllerCompat? {
    val decorView = LocalView.current
    val activity = LocalContext.current as? ComponentActivity
    val activityWindow = activity?.window
    return activityWindow?.let { window -> WindowCompat.getInsetsController(window, decorView) }

}
