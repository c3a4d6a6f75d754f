package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

import com.valdetia.common.presentation.component.button.LongPressProgressButton
import com.valdetia.experiment.OfferingAcceptButtonMode

import kotlinx.datetime.Instant as j

/**
 * The primary accept/action button for offer cards.
 * Picks the content color based on the background color's luminance to keep contrast.
 *
 * @param startInstant The start time for the long press progress.
 * @param longPressDurationSeconds The duration of the long press.
 * @param onLongPress The action to perform when the long press is completed.
 * @param containerColor The background color of the button.
 * @param contentColor The content color passed to the button colors.
 * @param animationMode The animation mode of the button.
 * @param modifier The modifier for the button.
 * @param enabled Whether the button is enabled.
 * @param isHighlighted Whether the button is highlighted.
 * @param content The content of the button.
 */
@Composable
internal fun OfferPrimaryAcceptButton(
    startInstant: j,
    longPressDurationSeconds: Long,
    onLongPress: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    animationMode: OfferingAcceptButtonMode,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isHighlighted: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // Both shapes are circles, so the button and its previous content clip to the same outline.
    val buttonShape = CircleShape
    val formerContentShape = CircleShape

    // contentColor reaches the button only through these colors. The luminance-based color below
    // is passed separately and depends only on containerColor.
    val buttonColors =
        ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        )

    // The threshold sits near black. A container with luminance 0 gets dimColor, while any color
    // above 0.05 gets highlightColor.
    val effectiveContentColor =
        if (containerColor.luminance() > 0.05f) {
            OfferCardColors.highlightColor
        } else {
            OfferCardColors.dimColor
        }

    // onLongPress is passed as end, and startInstant marks where the progress begins. Progress is
    // always shown.
    LongPressProgressButton(
        end = onLongPress,
        start = startInstant,
        modifier = modifier,
        longPressDurationInMillis = longPressDurationSeconds,
        mode = animationMode,
        enabled = enabled,
        isHighlighted = isHighlighted,
        buttonShape = buttonShape,
        formerContentShape = formerContentShape,
        colors = buttonColors,
        effectiveContentColor = effectiveContentColor,
        showProgress = true,
        content = content
    )
}
