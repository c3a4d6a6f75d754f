/*
 * Holds a shared composable for the content of a retry button row, showing the localized retry
 * label.
 */
package com.valdetia.delivery.awt.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.R

internal object AutomatedWaitingTimeSingletons {
    /**
     * As an object property, every caller gets the same lambda instance.
     */
    internal val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.label_retry))
    }
}
