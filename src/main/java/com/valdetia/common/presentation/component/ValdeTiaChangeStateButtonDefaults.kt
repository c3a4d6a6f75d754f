package com.valdetia.common.presentation.component

import androidx.compose.runtime.Composable
import app.theme.ValdeTiaTheme

class ValdeTiaChangeStateButtonDefaults {

    /**
     * Reads the theme, so it must be called during composition. Selected uses primary colours;
     * unselected uses surface colours.
     */
    @Composable
    fun colors(isSelected: Boolean): ValdeTiaChangeStateButtonColors =
        if (isSelected) {
            // The fourth colour repeats onPrimary, the same as the second.
            ValdeTiaChangeStateButtonColors(
                ValdeTiaTheme.colorScheme.primary,
                ValdeTiaTheme.colorScheme.onPrimary,
                ValdeTiaTheme.colorScheme.primaryContainer,
                ValdeTiaTheme.colorScheme.onPrimary,
            )
        } else {
            ValdeTiaChangeStateButtonColors(
                ValdeTiaTheme.colorScheme.surface,
                ValdeTiaTheme.colorScheme.onSurface,
                ValdeTiaTheme.colorScheme.outline,
                ValdeTiaTheme.colorScheme.surfaceVariant,
            )
        }

    companion object {
        @JvmField
        val instance = ValdeTiaChangeStateButtonDefaults()
    }
}
