/*
 * Holds whether the system bars look light, set separately for light and dark themes, and picks
 * the matching flag for the current theme.
 */
package com.valdetia.common.presentation.compose

import androidx.compose.runtime.Stable

/** Wrapper to provide immutable configuration of system bar appearance for both themes. */
@Stable
data class SystemBarAppearance(
    val isLightInLightTheme: Boolean,
    val isLightInDarkTheme: Boolean
) {
    companion object {
        fun createUniform(isLight: Boolean): SystemBarAppearance =
            SystemBarAppearance(isLight, isLight)

        /**
         * For example, createInverted(true) gives light in light theme and not light in dark
         * theme.
         */
        fun createInverted(isLight: Boolean): SystemBarAppearance =
            SystemBarAppearance(isLight, !isLight)
    }

    fun isLightInTheme(isDarkTheme: Boolean) =
        if (isDarkTheme) {
            isLightInDarkTheme
        } else {
            isLightInLightTheme
        }
}
