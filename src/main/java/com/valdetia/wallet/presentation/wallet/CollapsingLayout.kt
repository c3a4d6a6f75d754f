/*
 * Wraps the given content in a single Column and lets a CollapsingLayoutState measure it, so the
 * state decides the visible height from the top app bar offset.
 */
package com.valdetia.wallet.presentation.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
internal fun CollapsingLayout(
    collapsingLayoutState: CollapsingLayoutState,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
) = Layout(
    content = { Column(content = content) },
    modifier = modifier,
    measurePolicy = collapsingLayoutState
)

@Composable
internal fun rememberCollapsingLayoutState() =
    rememberTopAppBarState().let {
        // Remembered without keys, so the first CollapsingLayoutState, with its collapsed
        // fraction, stays for the composition's life.
        remember { CollapsingLayoutState(state = it) }
    }
