/*
 * Supplies text styles for modal messages from the theme's legacy typography: the title is
 * titleLarge made bold, and the body is bodyMedium unchanged.
 */
package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.ValdeTiaTheme

object ValdeTiaModalMessageDefaults {
    /**
     * Recomputed on each read, so theme changes are picked up.
     */
    internal val titleTextStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = ValdeTiaTheme.legacyTypography.titleLarge.copy(
            fontWeight = FontWeight.Bold,
        )

    internal val bodyTextStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = ValdeTiaTheme.legacyTypography.bodyMedium
}
