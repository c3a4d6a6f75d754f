/*
 * Builds floating action buttons on Material 3's FloatingActionButton. Fab adds a minimum
 * container size and passes styling and the interaction source through. ExtendedFab reuses Fab,
 * with a row that holds the icon and an animated text label. Changing expanded resizes and repads
 * that row and runs the label's enter or exit transition, so the button grows out of, or shrinks
 * back to, its icon-only form. Colors default to the theme's primary container pair.
 */
package app.design.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

/**
 * Easings of the extended FAB's label: a linear fade and an emphasized size change.
 */
private object MotionSpecs {
    fun fadeEasing(): Easing = CubicBezierEasing(0f, 0f, 1f, 1f)

    fun sizeEasing(): Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
}

/**
 * The FAB's base container size, 56 dp square.
 */
private object SizeSpecs {
    fun minWidth(): Dp = 56.dp

    fun minHeight(): Dp = 56.dp
}

/**
 * Used only while expanded. When collapsed, the row has no horizontal padding so the icon can
 * centre.
 */
private val ExtendedFabStartPadding = 12.dp

private val ExtendedFabIconSpacing = 8.dp

/**
 * Default for ExtendedFab's endPadding, so callers can override it. Like the start padding, it
 * drops to 0 dp when collapsed.
 */
private val ExtendedFabEndPadding = 12.dp

/**
 * Minimum row width while expanded. When collapsed, the row falls back to the 56 dp base width.
 */
private val ExtendedFabMinWidth = 80.dp

/**
 * The label fades out in 100 ms while its width shrinks over 500 ms toward the start edge, next to
 * the icon. The text is fully gone after the first fifth of the shrink.
 */
private val ExtendedFabExitTransition =
    fadeOut(tween(durationMillis = 100, easing = MotionSpecs.fadeEasing())) +
            shrinkHorizontally(
                tween(durationMillis = 500, easing = MotionSpecs.sizeEasing()),
                Alignment.Start,
            )

/**
 * The width expands over 500 ms from the start edge. The fade waits 100 ms and then runs for 200
 * ms, so the label is opaque at 300 ms, before the expansion ends.
 */
private val ExtendedFabEnterTransition =
    fadeIn(
        animationSpec =
            tween(
                durationMillis = 200,
                delayMillis = 100,
                easing = MotionSpecs.fadeEasing(),
            ),
    ) +
            expandHorizontally(
                tween(durationMillis = 500, easing = MotionSpecs.sizeEasing()),
                Alignment.Start,
            )

@Composable
fun ExtendedFab(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape = CircleShape,
    containerColor: Color = AppTheme.colorScheme.primaryContainer,
    contentColor: Color = AppTheme.colorScheme.onPrimaryContainer,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    endPadding: Dp = ExtendedFabEndPadding,
    source: MutableInteractionSource? = null,
) {
    // Delegating to Fab keeps its 56 dp minimum on the container, while the content row supplies
    // the larger 80 dp minimum when expanded.
    Fab(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        elevation = elevation,
        source = source,
        content = {
            ExtendedFabContent(
                expanded = expanded,
                endPadding = endPadding,
                icon = icon,
                text = text
            )
        },
    )
}

@Composable
private fun ExtendedFabContent(
    expanded: Boolean,
    endPadding: Dp,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // Expanded example: at least 80 dp wide, 12 dp start padding, endPadding at the end, content
    // aligned to the start. Collapsed: at least 56 dp, no padding, content centred.
    Row(
        modifier =
            Modifier
                .sizeIn(minWidth = if (expanded) ExtendedFabMinWidth else SizeSpecs.minWidth())
                .padding(
                    start = if (expanded) ExtendedFabStartPadding else 0.dp,
                    end = if (expanded) endPadding else 0.dp,
                ),
        horizontalArrangement = if (expanded) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        // The icon sits outside AnimatedVisibility, so it is always shown. The label stays
        // composed while the exit animation runs.
        AnimatedVisibility(
            visible = expanded,
            enter = ExtendedFabEnterTransition,
            exit = ExtendedFabExitTransition
        ) {
            ExtendedFabLabel(text = text)
        }
    }
}

@Composable
private fun AnimatedVisibilityScope.ExtendedFabLabel(text: @Composable () -> Unit) {
    // The empty clearAndSetSemantics block removes the label's semantics, text included, so
    // accessibility services get no text from it.
    Row(
        modifier = Modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The gap is inside the animated content, so it grows and shrinks with the label and takes
        // no space when collapsed.
        Spacer(Modifier.width(ExtendedFabIconSpacing))
        // The theme's labelMedium, made bold, applies only inside the label lambda and does not
        // reach the icon.
        CompositionLocalProvider(
            LocalTextStyle provides
                    AppTheme.legacyTypography.labelMedium.copy(
                        fontWeight = FontWeight.Bold,
                    ),
        ) {
            text()
        }
    }
}

@Composable
fun Fab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    containerColor: Color = AppTheme.colorScheme.primaryContainer,
    contentColor: Color = AppTheme.colorScheme.onPrimaryContainer,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier.sizeIn(minWidth = SizeSpecs.minWidth(), minHeight = SizeSpecs.minHeight()),
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        elevation = elevation,
        interactionSource = source,
        content = content,
    )
}
