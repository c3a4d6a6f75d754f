/*
 * Draws a compact refresh button made of a clickable surface, a rotating icon and a one-line
 * label. RefreshButton removes the minimum touch target size and then passes the refreshing flag
 * down through the surface, the row and the icon-and-label composables. While isRefreshing is true
 * the surface is disabled and the icon spins, and once it is false the icon rests at 0 degrees.
 */
package com.valdetia.common.presentation.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Autorenew
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.common.presentation.StringRes

// The minimum touch target size is disabled so the button can stay compact.
@Composable
fun RefreshButton(
    onClick: () -> Unit,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier
) = CompositionLocalProvider(
    LocalMinimumInteractiveComponentSize provides Dp.Unspecified
) {
    RefreshButtonSurface(isRefreshing, onClick, modifier)
}

/**
 * Setting enabled to the inverse of isRefreshing means onClick cannot fire again until the caller
 * clears the flag, so taps during a refresh are ignored.
 */
@Composable
private fun RefreshButtonSurface(
    isRefreshing: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) = Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = !isRefreshing,
    shape = AppTheme.shapes.extraSmall,
    color = AppTheme.colorScheme.surface,
    contentColor = AppTheme.colorScheme.onSurface
) {
    RefreshButtonRow(isRefreshing)
}

@Composable
private fun RefreshButtonRow(
    isRefreshing: Boolean
) = Row(
    modifier = Modifier.padding(6.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
) {
    // The infinite transition is remembered only inside the refreshing branch, so it leaves
    // composition when isRefreshing turns false, and the next refresh starts again from 0 degrees.
    val angle = if (isRefreshing) {
        val transition = rememberInfiniteTransition(
            label = "Refresh icon rotation"
        )
        // The linear 1000 ms tween turns the icon at a steady 360 degrees per second, so at 250 ms
        // it sits at 90 degrees. Each repeat restarts at 0, which looks the same as 360, so the
        // spin appears unbroken.
        val angle by transition.animateFloat(
            initialValue = 0F,
            targetValue = 360F,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing)
            ),
            label = "Refresh icon rotation tween"
        )
        angle
    } else {
        0F
    }

    CompositionLocalProvider(
        LocalContentColor provides AppTheme.colorScheme.onSurface
    ) {
        RefreshIconWithLabel(angle)
    }
}

@Composable
private fun RefreshIconWithLabel(
    angle: Float
) {
    // The rotate modifier turns the icon around its own centre, so it spins in place at the fixed
    // button icon size.
    Icon(
        imageVector = Icons.Rounded.Autorenew,
        contentDescription = "Refresh details",
        modifier = Modifier
            .size(ButtonDefaults.IconSize)
            .rotate(angle),
    )
    Spacer(Modifier.width(2.dp))
    val labelTextStyle = AppTheme.legacyTypography.labelMedium
    // With step-based auto size and a single line, a narrow button shrinks the label from the
    // theme's labelMedium size down to no less than 8 sp, rather than wrapping it.
    Text(
        text = stringResource(StringRes.label_refresh),
        autoSize = TextAutoSize.StepBased(
            minFontSize = 8.sp,
            maxFontSize = labelTextStyle.fontSize
        ),
        maxLines = 1,
        style = labelTextStyle
    )
}
