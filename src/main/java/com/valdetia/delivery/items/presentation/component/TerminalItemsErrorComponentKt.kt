/*
 * Shows the terminal items error state through the shared ErrorMessageCard, which receives the
 * retry callback as its action.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valdetia.common.presentation.component.ErrorMessageCard

@Composable
fun TerminalItemsErrorComponent(onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    ErrorMessageCard(onAction = onRetryClick, modifier = modifier)
}
