/*
 * Creates three composable lambdas once as object properties, so the same instances can be passed
 * wherever they are needed. The two RowScope lambdas show localized labels, and the third shows a
 * rounded zoom-out icon.
 */
package com.valdetia.incentive.map.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ZoomOut
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R

// Shared composable lambdas used by the incentive map screen.
object ComposableSingletons {
    val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_retry))
    }

    val closeButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_close))
    }

    /**
     * Unlike the two labels above, this content description is a literal, so it reads the same in
     * every locale.
     */
    val zoomOutIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.ZoomOut, "Zoom Out")
    }
}
