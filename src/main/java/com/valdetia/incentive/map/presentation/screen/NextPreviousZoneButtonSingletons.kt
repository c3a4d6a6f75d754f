/*
 * Keeps composable lambdas as object-level values, so each lambda is built once and reused rather
 * than rebuilt on every call. The two content lambdas fill a row with text and an icon, and the
 * two preview lambdas render the buttons that use that content.
 */
package com.valdetia.incentive.map.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ChevronLeft
import androidx.compose.material.icons.sharp.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.R
import app.theme.AppTheme
import app.theme.ValdeTiaTheme as AppTheme

// Shared content of the adjacent zone buttons and their previews.
internal object NextPreviousZoneButtonSingletons {
    /**
     * The label comes first, followed by an 18dp chevron in the primary color, so the icon trails
     * the text.
     */
    val nextZoneButtonContent: @Composable (RowScope.() -> Unit) = {
        ButtonText(stringResource(R.string.label_next_zone))
        Icon(
            imageVector = Icons.Sharp.ChevronLeft,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppTheme.colorScheme.primary,
        )
    }


    /**
     * This mirrors the next-zone content: the 18dp icon leads, and it uses the secondary color.
     */
    val previousZoneButtonContent: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = Icons.Sharp.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppTheme.colorScheme.secondary,
        )
        ButtonText(stringResource(R.string.label_previous_zone))
    }


    /**
     * Both previews pass an empty onClick, so the buttons render with no action attached.
     */
    val nextZoneButtonPreview: @Composable (() -> Unit) = { NextZoneButton(onClick = {}) }


    val previousZoneButtonPreview: @Composable (() -> Unit) = { PreviousZoneButton(onClick = {}) }
}
