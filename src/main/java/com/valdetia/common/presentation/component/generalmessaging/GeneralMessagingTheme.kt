package com.valdetia.common.presentation.component.generalmessaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.theme.ValdeTiaTheme

/**
 * Text styles of the general messaging sheets and dialogs.
 */
object GeneralMessagingTheme {
    /**
     * The theme's legacy labelLarge, Material's style for button labels.
     */
    val buttonTextStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = ValdeTiaTheme.legacyTypography.labelLarge
}
