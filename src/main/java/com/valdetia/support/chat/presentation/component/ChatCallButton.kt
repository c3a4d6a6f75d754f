/*
 * Draws a full-width row that holds one themed button with a phone icon followed by a text label,
 * and both the icon description and the label come from the same title. The caller's modifier and
 * arrangement apply to the outer row, while the button itself always fills the row's width.
 */
package com.valdetia.support.chat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhoneInTalk
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.design.component.Button as SnappBoxButton
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content

/**
 * If no colors are passed, the button uses the theme's surface-container background with
 * on-surface content.
 */
@Composable
fun ChatCallButton(
    title: UiString,
    onClick: () -> Unit,
    arrangement: Arrangement.Horizontal,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ValdeTiaTheme.colorScheme.surfaceContainer,
        contentColor = ValdeTiaTheme.colorScheme.onSurface,
    ),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // The padding sits outside the button, so the button ends up 24dp narrower than the row:
        // 16dp at the start and 8dp at the end.
        SnappBoxButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp),
            colors = colors,
        ) {
            // The title also serves as the icon's content description, so accessibility services
            // read the same text that the label shows.
            Icon(Icons.Outlined.PhoneInTalk, title.content())
            Text(title.content())
        }
    }
}
