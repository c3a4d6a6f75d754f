/*
 * Groups two composables and keeps each as a ready-made composable lambda: a bold confirm label,
 * and a preview that draws OfferingUiModeSettingsScreen with empty callbacks and no selected
 * option.
 */
package com.valdetia.settings.app.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valdetia.common.presentation.R
import app.theme.ValdeTiaTheme as AppTheme

internal object OfferUiModeSettingsSingletons {
    @Composable
    fun RowScope.ConfirmButtonText() {
        Text(
            text = stringResource(R.string.label_confirm),
            style = AppTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
    }

    @Composable
    fun ConfirmPreview() {
        OfferingUiModeSettingsScreen(
            eventSink = {},
            onBackPress = {},
            selectedOption = null,
        )
    }

    val contentLambda: @Composable () -> Unit = { ConfirmPreview() }
    /**
     * Needs a RowScope receiver because ConfirmButtonText is a RowScope extension, so it can only
     * run inside a RowScope.
     */
    val buttonContentLambda: @Composable RowScope.() -> Unit = { ConfirmButtonText() }
}
