@file:JvmName("SystemBarAppearanceKt")

package com.valdetia.common.presentation.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.theme.LocalIsDarkTheme

/**
 * Changes the appearance of the system bars when the composition within its scope are active
 * based on currently applied theme.
 */
@Composable
fun SystemBarsAppearanceEffect(systemBarAppearance: SystemBarAppearance): Unit =
    SystemBarsAppearanceEffect(systemBarAppearance, systemBarAppearance)

/**
 * Changes the appearance of status and navigation bars individually when the composition within
 * its scope are active based on currently applied theme.
 */
@Composable
fun SystemBarsAppearanceEffect(
    statusBarAppearance: SystemBarAppearance,
    navigationBarAppearance: SystemBarAppearance
) {
    // When the composition has no activity window there is no controller, so the bars are left
    // unchanged.
    windowInsetsController()?.let { controller ->
        val isDarkTheme = LocalIsDarkTheme.current
        // Re-runs when the theme or either appearance argument changes.
        LaunchedEffect(isDarkTheme, statusBarAppearance, navigationBarAppearance) {
            controller.isAppearanceLightStatusBars =
                statusBarAppearance.isLightInTheme(isDarkTheme)
            controller.isAppearanceLightNavigationBars =
                navigationBarAppearance.isLightInTheme(isDarkTheme)
        }
    }
}

@Composable
fun windowInsetsController(): WindowInsetsControllerCompat? {
    val view = LocalView.current
    val activity = LocalActivity.current
    // Null when the composition is not hosted by an activity.
    return activity?.window?.let { window ->
        WindowCompat.getInsetsController(window, view)
    }
}
