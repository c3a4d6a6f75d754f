package com.valdetia.selfdeclaration.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.component.ExtendedFab
import expiration.ExpirationChoice
import app.icons3.LocationPin
import selfdeclaration.R
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun SelfDeclarationFabButton(
    buttonState: ExpirationChoice,
    onClick: () -> Unit,
    onTimerExpired: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on buttonState, so a new derived state is built only when the choice changes. The
    // lambda reads no snapshot state, so it holds the same value until then.
    val buttonSizeState = remember(buttonState) {
        derivedStateOf { buttonSize(buttonState) }
    }

    ExtendedFab(
        endPadding = readSizeValue(buttonSizeState),
        text = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A Selected choice shows the cancel label; otherwise the label offers to correct
                // the location.
                val buttonLabel = when (buttonState) {
                    is ExpirationChoice.Selected -> R.string.cancel_location
                    is ExpirationChoice.NotSelected -> R.string.correct_location
                }
                Text(text = stringResource(id = buttonLabel))

                // The timer appears only while a choice is Selected. The smart cast here is what
                // makes expiresAt readable.
                if (buttonState is ExpirationChoice.Selected) {
                    SelfDeclarationTimer(
                        expiresAt = buttonState.expiresAt,
                        timeIsOverCallback = { onTimerExpired() },
                        modifier = Modifier
                            .size(width = 40.dp, height = 40.dp)
                            .clip(CircleShape)
                            .background(AppTheme.colorScheme.surfaceVariant)
                    )
                }
            }
        },
        icon = {
            Box(contentAlignment = Alignment.TopStart) {
                // Both icons pass a null contentDescription, so the Text label is the only
                // accessible description of the button.
                when (buttonState) {
                    is ExpirationChoice.Selected -> Icon(
                        imageVector = Icons.Rounded.Cancel,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopCenter),
                        tint = AppTheme.colorScheme.error
                    )

                    is ExpirationChoice.NotSelected ->
                        Icon(
                            imageVector = Icons.Rounded.LocationPin,
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                }
            }
        },
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * For example, Selected gives 4.dp and NotSelected gives 16.dp.
 */
private fun buttonSize(buttonState: ExpirationChoice) = when (buttonState) {
    is ExpirationChoice.NotSelected -> 16.dp
    is ExpirationChoice.Selected -> 4.dp
}

/**
 * Reads the State during composition, so this composable recomposes when the size changes.
 */
private fun readSizeValue(buttonSizeState: State<Dp>): Dp = buttonSizeState.value
