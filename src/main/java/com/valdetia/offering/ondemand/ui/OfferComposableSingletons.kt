/*
 * Holds one composable lambda for the secondary accept button's row content, built once with the
 * object and reused wherever the button is drawn.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import resources.R
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Shared content for the offer's secondary accept button.
 */
internal object OfferComposableSingletons {
    val secondaryAcceptButtonLambda: @Composable RowScope.() -> Unit = {
        secondaryAcceptButtonContent()
    }

    @Composable
    private fun RowScope.secondaryAcceptButtonContent() {
        val labelLarge = AppTheme.legacyTypography.labelLarge
        // The cancel-suggestion label shrinks in steps from the theme's labelLarge size down to 8
        // sp until it fits one line, keeping labelLarge's other styling.
        Text(
            text = stringResource(R.string.label_cancel_suggestion),
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = labelLarge.fontSize,
            ),
            maxLines = 1,
            style = labelLarge,
        )
    }
}
