/*
 * Provides two floating action buttons, both built on the shared extended FAB component, which
 * receives its content lambdas by position. DesiredOfferingFab shows a star, or a spinner while
 * isLoading is true, and keeps a saved expanded flag that a launched effect clears after one
 * second. DesiredOfferingTimerFab holds no state: it shows a cancel label next to a circular badge
 * containing remainingTime, so the countdown changes only when the caller passes a new string.
 */
package com.valdetia.offering.desired.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valdetia.offering.desired.OfferingStrings

import app.theme.ValdeTiaTheme as AppTheme

import app.design.component.ExtendedFab as FabButton
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

@Composable
fun DesiredOfferingFab(
    onClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = true,
) {
    // rememberSaveable keeps the flag across activity recreation, so a FAB that has already
    // collapsed comes back collapsed instead of expanding again.
    var isExpanded by rememberSaveable { mutableStateOf(initiallyExpanded) }

    // Arguments are positional: an empty first content lambda, then the icon content, onClick,
    // modifier and the expanded flag, so their order must match the component's parameters.
    FabButton(
        {},
        {
            if (!isLoading) {
                Icon(Icons.Default.Star, contentDescription = null)
            } else {
                // The indicator is 24dp to take the icon's place, and it reads LocalContentColor
                // here so it uses the content color provided around it.
                LoadingIndicator(Modifier.size(24.dp), LocalContentColor.current)
            }
        },
        onClick,
        modifier,
        isExpanded,
        containerColor = AppTheme.colorScheme.primary,
        contentColor = AppTheme.colorScheme.onPrimary,
    )

    // Collapse the FAB one second after it first enters the composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the delay starts again only when the FAB re-enters composition, and
        // with initiallyExpanded = false the assignment changes nothing.
        delay(1.seconds)
        isExpanded = false
    }
}

@Composable
fun DesiredOfferingTimerFab(
    remainingTime: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FabButton(
        {
            Row(
                modifier = Modifier.padding(horizontal = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets the label shrink and ellipsize on one line when
                // space is tight without growing past its text, so the time badge keeps its width.
                Text(
                    text = stringResource(OfferingStrings.cancel_desired_offering),
                    modifier = Modifier.weight(1f, fill = false),
                    color = AppTheme.colorScheme.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.button
                )
                Spacer(Modifier.width(6.dp))
                // The 38dp minimum keeps short times in a full circle, while longer remainingTime
                // text widens the surface into a pill.
                Surface(
                    modifier = Modifier.defaultMinSize(38.dp, 38.dp),
                    shape = CircleShape,
                    color = AppTheme.colorScheme.surfaceVariant
                ) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = remainingTime,
                            color = AppTheme.colorScheme.textPrimary,
                            style = AppTheme.typography.caption
                        )
                    }
                }
            }
        },
        {},
        onClick,
        modifier,
        elevation = FloatingActionButtonDefaults.elevation(2.dp),
    )
}
