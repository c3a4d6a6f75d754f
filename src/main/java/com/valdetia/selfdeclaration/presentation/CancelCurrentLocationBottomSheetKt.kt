/*
 * Shows a confirmation bottom sheet for cancelling the current location, with a danger-styled
 * confirm button and a secondary "no" button. Visibility is controlled entirely by the caller
 * through isVisible, and the sheet keeps no state of its own.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.dangerButtonColors
import app.theme.secondaryButtonColors
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaContentBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import selfdeclaration.R

/**
 * Dismissing the sheet and pressing "no" both call onDismissClick, so the caller can treat them as
 * one path. Only the confirm button calls onCancelCurrentLocationClick.
 */
@Composable
fun CancelCurrentLocationBottomSheet(
    isVisible: Boolean,
    onDismissClick: () -> Unit,
    onCancelCurrentLocationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The description body comes from a shared CancelLocationBottomSheetSingletons value rather
    // than being built here, while the title and button labels are resolved from string resources
    // on each composition.
    ValdeTiaContentBottomSheet(
        visible = isVisible,
        onDismissRequest = onDismissClick,
        modifier = modifier,
        title = stringResource(R.string.cancel_current_location_title),
        content =
            CancelLocationBottomSheetSingletons
                .descriptionContent,
        positiveButton =
            ValdeTiaModalButton(
                title = stringResource(R.string.cancel_current_location),
                onClick = onCancelCurrentLocationClick,
                colors = ButtonDefaults.dangerButtonColors(),
            ),
        negativeButton =
            ValdeTiaModalButton(
                title = stringResource(StringRes2.no),
                onClick = onDismissClick,
                colors = ButtonDefaults.secondaryButtonColors(),
            ),
    )
}
