/*
 * Draws a medium Material 3 top app bar with a one-line bold title, a back icon button calling
 * onBackPress, and an optional text action.
 */
package com.valdetia.support.calrelin.presentation

import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ValdeTiaTheme

@Composable
internal fun CustomerSupportTopBar(title: String, onBackPress: () -> Unit, modifier: Modifier = Modifier, onAction: (() -> Unit)? = null) {
    // Titles too long for one line are cut with an ellipsis rather than wrapping.
    MediumTopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ValdeTiaTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(content = { BackIcon() }, onClick = onBackPress)
        },
        actions = {
            onAction?.let {
                // Shown only when onAction is non-null; its label comes from MyTicketsLabel and a
                // click invokes onAction.
                TextButton(
                    content = { MyTicketsLabel() },
                    onClick = it
                )
            }
        }
    )
}
