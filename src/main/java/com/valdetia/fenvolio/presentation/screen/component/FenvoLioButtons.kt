/*
 * Lays out the main screen's bottom bar as a row with a rounded icon button that opens the
 * destination list and a wide button that either opens the save sheet or sends a
 * location-selection event. The bar holds no state of its own. The icon comes from the screen
 * state, the enabled flag and both open actions come from the caller, and the location is read
 * from the map overlay.
 */
package com.valdetia.fenvolio.presentation.screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.design.component.Button

import app.map.content.MapOverlayState

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.fenvolio.presentation.presenter.main.FenvoLioEvent
import com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenState

import dimens.LocalSpacing

@Composable
internal fun FenvoLioBottomBar(
    uiState: FenvoLioMainScreenState,
    eventSink: (FenvoLioEvent) -> Unit,
    mapState: MapOverlayState,
    openDestinationList: () -> Unit,
    openSaveBottomSheet: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        IconButton(
            onClick = openDestinationList,
            modifier = Modifier
                .background(
                    color = AppTheme.colorScheme.surface,
                    shape = RoundedCornerShape(10.dp),
                ),
        ) {
            // The image follows uiState.listButtonIcon, so it changes with the screen state, while
            // its size comes from the shared spacing level.
            Icon(
                imageVector = uiState.listButtonIcon,
                contentDescription = "Open Destination List",
                modifier = Modifier.size(LocalSpacing.current.level4),
                tint = AppTheme.colorScheme.iconTint,
            )
        }

        // isEnabled gates only this button, and the list button above stays clickable. weight(1f)
        // gives it all the width left after the icon button and the 8dp gap.
        Button(
            onClick = {
                // The save flow takes over while its steps are still to be shown
                if (uiState.shouldShowSaveDestinationSteps) {
                    openSaveBottomSheet()
                } else {
                    // currentLocation is read inside the click lambda, so the event carries the
                    // overlay's location at the moment of the tap, not a value captured during
                    // composition.
                    eventSink(FenvoLioEvent.SelectLocation(mapState.currentLocation))
                }
            },
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .wrapContentHeight(),
            enabled = isEnabled,
            content = { Text(text = "Select Destination") },
        )
    }
}
