/*
 * Holds two shared composable lambdas. One renders ManualLocationExpiredBottomSheet as visible
 * with a no-op dismiss. The other renders the expired-location description text that this sheet
 * uses as its own content.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import selfdeclaration.R

internal object CurrentLocationBottomSheetSingletons {

    val sheetContentLambda: @Composable () -> Unit = {
        ManualLocationExpiredBottomSheet(
            isVisible = true,
            onDismiss = {},
        )
    }

    val descriptionContent: @Composable (Modifier) -> Unit = {
        Text(text = stringResource(R.string.current_location_expired_description))
    }
}
