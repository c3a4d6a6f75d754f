/*
 * Shows a rounded location status bar that slides in and out with the state's isVisible flag.
 * LocationHintStatus chooses a row by the LocationUpdateState subtype: a last-update-time row for
 * NormalUpdateRate or a failure row for DelayedUpdate. Both rows use the same layout of icon,
 * weighted text and trailing text button. Each button sends the current state back through
 * onGuidClick.
 */
package location

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.R
import app.icons.icLocationUpdate
import app.icons.LocationErrorIcon
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun LastLocationUpdateTimeBar(
    receivedTime: String,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.Rounded.icLocationUpdate,
            contentDescription = null,
            modifier = Modifier.padding(4.dp),
            tint = AppTheme.colorScheme.primary,
        )
        // weight(1f) gives the message all the width the icon and button leave, so the button
        // stays at the end of the row. receivedTime is passed as the string resource's format
        // argument.
        Text(
            text = stringResource(R.string.message_last_location_update_time, receivedTime),
            modifier = Modifier.weight(1f),
            style = AppTheme.legacyTypography.bodySmall,
        )
        TextButton(onClick = onClick, content = LocationHintStatusComposables.helpTextLambda)
    }
}

/**
 * The caller's modifier applies to the animated container, not to the inner rows.
 */
@Composable
fun LocationHintStatus(
    locationUpdateState: LocationUpdateState,
    onGuidClick: (LocationUpdateState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Slides in from the trailing edge and out towards the leading edge.
    AnimatedVisibility(
        visible = locationUpdateState.isVisible,
        modifier = modifier,
        enter = slideInHorizontally(
            animationSpec = tween(500),
            initialOffsetX = { it },
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(500),
            targetOffsetX = { -it },
        ),
    ) {
        // Padding comes before clip and background, so the 16dp margin stays transparent and only
        // the inner area gets the pill-shaped surface fill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(CircleShape)
                .background(AppTheme.colorScheme.surface),
        ) {
            // Each branch captures the shown state in its click lambda, so onGuidClick receives
            // that exact instance, including receivedTime for NormalUpdateRate. A new
            // LocationUpdateState subtype needs its own branch here.
            when (locationUpdateState) {
                is LocationUpdateState.NormalUpdateRate -> {
                    LastLocationUpdateTimeBar(
                        receivedTime = locationUpdateState.receivedTime,
                        onClick = {
                            onGuidClick(locationUpdateState)
                        },
                    )
                }

                is LocationUpdateState.DelayedUpdate -> {
                    LocationUpdateFailureBar(
                        onClick = {
                            onGuidClick(locationUpdateState)
                        },
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}

@Composable
fun LocationUpdateFailureBar(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag lets UI tests find the error icon. The icon has no content description and
        // uses the theme's error tint.
        Icon(
            imageVector = Icons.Rounded.LocationErrorIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .testTag("locationErrorIcon"),
            tint = AppTheme.colorScheme.error,
        )
        Text(
            text = stringResource(R.string.message_updating_location_failed),
            modifier = Modifier.weight(1f),
            style = AppTheme.legacyTypography.bodySmall,
        )
        // The layout matches LastLocationUpdateTimeBar, but the button content is
        // troubleshootTextLambda instead of helpTextLambda.
        TextButton(onClick = onClick, content = LocationHintStatusComposables.troubleshootTextLambda)
    }
}
