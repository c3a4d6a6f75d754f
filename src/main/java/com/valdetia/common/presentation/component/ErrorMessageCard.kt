/*
 * Shows an error message centred in whatever space the caller gives it, with one action button
 * below it. The message and button label default to string resources looked up during composition,
 * so a caller only has to pass onAction. The button calls onAction directly when clicked.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes2
import app.design.component.Button as SnappBoxButton
import app.theme.ValdeTiaTheme

@Composable
fun ErrorMessageCard(
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    message: String = stringResource(StringRes2.message_general_server_error),
    buttonText: String = stringResource(StringRes2.label_retry)
){
    // fillMaxSize is added after the caller's modifier, so the caller's modifiers apply first and
    // the column is then centred within the remaining space.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message,
                color = ValdeTiaTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = ValdeTiaTheme.legacyTypography.bodyLarge,
            )
            // Fixed 8.dp gap between the message and the button.
            Spacer(modifier = Modifier.height(8.dp))
            SnappBoxButton(
                onClick = onAction
            ) {
                Text(
                    text = buttonText,
                )
            }
        }
    }
}
