/*
 * Draws a Material 3 style button whose background comes from a caller-supplied canvas drawing,
 * with the button content or a loading indicator centred on top of it. ButtonWithCanvas picks
 * enabled or disabled colours from the state and builds a Surface. It asks elevation for the
 * shadow depth. elevation feeds the interaction source into an InteractionCollector, which keeps a
 * snapshot list of the interactions still in progress, so the list's last entry decides whether
 * the surface is raised.
 */
package com.valdetia.common.presentation.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import app.design.component.ButtonTokens
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import app.theme.ValdeTiaTheme as AppTheme
import dimens.LocalThemeColors

/**
 * Lays the Canvas and the content Row inside one Box, so the drawing fills the whole button area
 * behind the label.
 */
@Composable
fun ButtonWithCanvas(
    onDraw: DrawScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonInteractionState? = ButtonInteractionState.Interactive,
    shape: Shape = ButtonTokens.shape(),
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    values: PaddingValues = ButtonDefaults.ContentPadding,
    source: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Without a caller-supplied source, a remembered private one is used, and elevation only
    // reacts to interactions emitted on that instance.
    val interactionSource = source ?: remember { MutableInteractionSource() }
    // Only Disabled turns the button off, so Interactive, Loading and a null state all use the
    // enabled colours; a null state also falls through to showing content.
    val isEnabled = state != ButtonInteractionState.Disabled
    val background = if (isEnabled) colors.containerColor else colors.disabledContainerColor
    val foreground = if (isEnabled) colors.contentColor else colors.disabledContentColor
    val backgroundColor = rememberUpdatedState(background)
    val contentColor = rememberUpdatedState(foreground)
    // Recomputed on each recomposition, so a disabled button always gets level0 here even while
    // hovered.
    val elevation = elevation(isEnabled, interactionSource)
    Surface(
        modifier = modifier
            .semantics(mergeDescendants = false) { role = Role.Button }
            .defaultMinSize(minHeight = ButtonTokens.minHeight()),
        shape = shape,
        color = backgroundColor.value,
        contentColor = contentColor.value,
        tonalElevation = elevation,
        shadowElevation = elevation,
        border = stroke,
        content = {
            Box(contentAlignment = Alignment.Center) {
                // matchParentSize sizes the canvas to the Box without taking part in measuring it,
                // so the Row alone sets the button's size and the drawing stretches to fit.
                Canvas(modifier = Modifier.matchParentSize(), onDraw = onDraw)
                Row(
                    modifier = Modifier
                        .defaultMinSize(
                            minWidth = ButtonDefaults.MinWidth,
                            minHeight = ButtonDefaults.MinHeight
                        )
                        .padding(values),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Loading swaps out the caller's content entirely, so the button keeps its
                    // padded minimum size but shows only the indicator.
                    if (state == ButtonInteractionState.Loading) {
                        Box(contentAlignment = Alignment.Center) {
                            LoadingIndicator(color = colors.contentColor)
                        }
                    } else {
                        // The content reads this colour and the labelLarge style by default, so
                        // plain Text children follow the enabled or disabled foreground without
                        // being passed colours.
                        CompositionLocalProvider(
                            value = LocalContentColor provides contentColor.value,
                            content = {
                                ProvideTextStyle(
                                    value = AppTheme.legacyTypography.labelLarge,
                                    content = {
                                        content()
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}

// Raised elevation only while enabled and the latest active interaction is a hover.
@Composable
fun elevation(isEnabled: Boolean, interactionSource: InteractionSource): Dp {
    // Remembered so the in-progress interactions survive recomposition; being a snapshot list,
    // every add or remove recomposes the readers below.
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Keyed on the source, so the collection restarts if a different source is passed in.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(InteractionCollector(interactions))
    }
    val lastInteraction = interactions.lastOrNull()
    // Only the most recent interaction counts: Enter then Press gives level0, and once Release
    // removes the Press, Enter is last again and gives level2.
    val elevation = when {
        !isEnabled -> LocalThemeColors.current.level0
        lastInteraction is HoverInteraction.Enter -> LocalThemeColors.current.level2
        else -> LocalThemeColors.current.level0
    }
    return elevation
}
