/*
 * Shows a modal bottom sheet telling the user that GPS is off, with a turn-on button and an
 * optional close button. InactiveLocationDialog creates the sheet state and hands it, along with
 * the visible flag and the callbacks, to ValdeTiaMessageBottomSheet. DialogIcon supplies the
 * header icon. When visible turns false while the sheet is still on screen, an effect animates the
 * sheet closed.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.biker.StringResources
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaMessageBottomSheet
import com.valdetia.common.presentation.component.generalmessaging.ValdeTiaModalButton
import app.theme.ValdeTiaTheme

@Composable
private fun DialogIcon(modifier: Modifier = Modifier) {
    // The icon is clipped to a circle before padding is applied, so the clip follows the icon's
    // full bounds.
    Icon(
        imageVector = Icons.Rounded.Info,
        contentDescription = "enable bikerLocation icon",
        modifier = modifier
            .clip(CircleShape)
            .padding(4.dp),
        tint = ValdeTiaTheme.colorScheme.iconTint
    )
}

@Composable
fun InactiveLocationDialog(
    visible: Boolean,
    showCloseButton: Boolean,
    onActivateLocationClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // confirmValueChange refuses every change to SheetValue.Hidden, so user gestures cannot hide
    // the sheet on their own; whether it shows is left to the visible flag and onDismissRequest.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    // Hide the sheet once the dialog should no longer be shown
    if (!visible && sheetState.isVisible) {
        // The Unit key starts the effect once while this branch stays in composition. The branch
        // leaves composition when the sheet stops being visible, so a later hide starts a fresh
        // effect.
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
    }
    ValdeTiaMessageBottomSheet(
        visible = visible,
        title = stringResource(StringResources.message_gps_is_off),
        message = stringResource(StringResources.message_gps_is_off_detailed),
        icon = { DialogIcon() },
        positiveButton = ValdeTiaModalButton.positive(
            title = stringResource(StringRes2.label_turn_on),
            onClick = onActivateLocationClick
        ),
        onDismissRequest = onDismissRequest,
        neutralButton = if (showCloseButton) ValdeTiaModalButton.neutral(
            title = stringResource(StringRes2.label_close),
            onClick = onDismissRequest
        ) else null,
        modifier = modifier,
        sheetState = sheetState
    )
}
