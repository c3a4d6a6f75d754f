package com.valdetia.delivery.items.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.design.component.ElevatedCard

/**
 * A card of grey bars standing in for one terminal's items while they load.
 */
@Composable
fun TerminalItemsPlaceholder(modifier: Modifier = Modifier) {
    ElevatedCard(
        modifier = modifier,
        shape = RectangleShape,
        content = cardContentLambda,
    )
}
