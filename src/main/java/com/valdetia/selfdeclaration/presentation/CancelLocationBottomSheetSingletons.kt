/*
 * Holds two composable lambdas in an object, so each is built once and shared. One shows the
 * cancel-location sheet as visible with no-op callbacks, and the other shows that sheet's
 * description text.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import selfdeclaration.R

internal object CancelLocationBottomSheetSingletons {

    val cancelSheetLambda: @Composable () -> Unit = {
        CancelCurrentLocationBottomSheet(
            isVisible = true,
            onDismissClick = {},
            onCancelCurrentLocationClick = {},
        )
    }

    val descriptionContent: @Composable (Modifier) -> Unit = {
        Text(text = stringResource(R.string.cancel_current_location_description))
    }
}
