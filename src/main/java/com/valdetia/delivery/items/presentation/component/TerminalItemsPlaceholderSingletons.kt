/*
 * Defines shared composable lambdas for terminal item placeholders. The card body is a padded
 * column with 8 dp gaps that stacks three things: a row of two 36 dp bars, one 80 dp bar and a
 * block of two 32 dp bars. The other lambda renders the placeholder item itself.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.TextPlaceholder as PlaceholderBars

val cardContentLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The screen width in dp is passed as lastBarWidth to each single-bar call, while the
        // two-bar block passes a fixed 156 dp.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val shape = RoundedCornerShape(CornerSize(10.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Giving both bars weight(1f) splits the row's width into equal halves after the 8 dp
            // spacing.
            PlaceholderBars(
                modifier = Modifier.weight(1f),
                shape = shape,
                count = 1,
                barHeight = 36.dp,
                lastBarWidth = screenWidth
            )
            PlaceholderBars(
                modifier = Modifier.weight(1f),
                shape = shape,
                count = 1,
                barHeight = 36.dp,
                lastBarWidth = screenWidth
            )
        }

        PlaceholderBars(
            shape = shape,
            count = 1,
            barHeight = 80.dp,
            lastBarWidth = screenWidth
        )

        PlaceholderBars(
            shape = shape,
            count = 2,
            barHeight = 32.dp,
            lastBarWidth = 156.dp
        )
    }
}
/**
 * Renders the placeholder with its default modifier, without the shimmer that the loading list
 * lambda adds.
 */
val spacerLambda: @Composable () -> Unit = {
    TerminalItemsPlaceholder()
}
