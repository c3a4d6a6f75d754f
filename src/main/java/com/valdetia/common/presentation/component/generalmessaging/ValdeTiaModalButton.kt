/*
 * Describes one modal button as an immutable data class: title, click action, colors, and loading
 * and enabled flags. The composable factories differ only in colors: positive uses the default
 * Material 3 button colors, negative the theme's danger colors, and neutral the theme's secondary
 * colors unless a caller passes others. They must be called from composition because those color
 * defaults are composable.
 */
package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import app.theme.dangerButtonColors
import app.theme.secondaryButtonColors

data class ValdeTiaModalButton(
    val title: String,
    val onClick: () -> Unit,
    val colors: ButtonColors,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
) {
    companion object {
        /**
         * Every factory defaults onClick to a no-op, isLoading to false and isEnabled to true.
         */
        @Composable
        fun positive(
            title: String,
            onClick: () -> Unit = { },
            isLoading: Boolean = false,
            isEnabled: Boolean = true,
        ): ValdeTiaModalButton = ValdeTiaModalButton(
            title = title,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(),
            isLoading = isLoading,
            isEnabled = isEnabled,
        )

        @Composable
        fun neutral(
            title: String,
            onClick: () -> Unit = { },
            isLoading: Boolean = false,
            isEnabled: Boolean = true,
            colors: ButtonColors = ButtonDefaults.secondaryButtonColors(),
        ): ValdeTiaModalButton = ValdeTiaModalButton(
            title = title,
            onClick = onClick,
            colors = colors,
            isLoading = isLoading,
            isEnabled = isEnabled,
        )

        @Composable
        fun negative(
            title: String,
            onClick: () -> Unit = { },
            isLoading: Boolean = false,
            isEnabled: Boolean = true,
        ): ValdeTiaModalButton = ValdeTiaModalButton(
            title = title,
            onClick = onClick,
            colors = ButtonDefaults.dangerButtonColors(),
            isLoading = isLoading,
            isEnabled = isEnabled,
        )
    }
}
