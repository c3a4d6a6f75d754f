/*
 * Holds one shared composable lambda, defined once in an object so every caller reuses the same
 * instance, that renders the localized view-details label inside a row scope.
 */
package com.valdetia.inbox.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valdetia.common.presentation.StringRes2

internal object InboxMessageDetailsSingletons {
    // Label of the "view details" text button.
    val viewDetailsLambda: @Composable RowScope.() -> Unit =
        @Composable { Text(stringResource(StringRes2.label_view_details)) }
}
