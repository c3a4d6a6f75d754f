/*
 * Renders a pickup code as a row of equal-width cells, one per character, separated by vertical
 * dividers. TerminalItemPickupCode wraps that row in a bordered strip with a label and a QR
 * button. It derives two flags from isEnabled and isLoaded. When enabled but not loaded, a
 * placeholder image replaces the code. When enabled and loaded, the code is drawn blurred. When
 * disabled, the code is drawn plainly.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dormetix.DrawableIds
import dormetix.LabelStringIds
import app.theme.ValdeTiaTheme as AppTheme
import app.theme.filledPrimaryTonalIconButtonColors

/**
 * Draws one cell per character of code; the caller's modifier sizes the whole row, and each cell
 * fills the row's height.
 */
@Composable
fun DeliveryItemPickupCode(
    code: String, modifier: Modifier = Modifier,
) {
    // The code's characters are always laid out left to right.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // A divider goes before the first character and after every character, so a
            // three-character code gets four dividers around three cells; an empty code draws
            // nothing.
            code.forEachIndexed { index, char ->
                if (index == 0) VerticalDivider()

                // Equal weight splits the row's width evenly among the characters, whatever their
                // glyph widths.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color = AppTheme.colorScheme.surfaceContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        char.toString(),
                        style = AppTheme.legacyTypography.bodyLarge,
                    )
                }

                VerticalDivider()
            }
        }
    }
}

@Composable
fun TerminalItemPickupCode(
    code: String,
    isEnabled: Boolean,
    isLoaded: Boolean,
    onBarcodeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Worked through the cases: enabled and not loaded gives the placeholder image; enabled and
    // loaded gives the blurred code; not enabled gives the plain code whatever isLoaded is.
    val showBlurredImage = isEnabled.and(isLoaded.not())
    val blurCode = isEnabled.and(isLoaded)

    Surface(
        modifier = modifier,
        color = AppTheme.colorScheme.surface,
        shape = AppTheme.shapes.extraSmall,
        border = BorderStroke(1.dp, AppTheme.colorScheme.outlineVariant),
    ) {
        // The fixed 32 dp height bounds the character cells, which use fillMaxHeight.
        Row(
            modifier = Modifier.height(32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label sits at the start with fixed padding; the code and button share whatever
            // width remains.
            Text(
                text = stringResource(LabelStringIds.label_terminal_items_pickup_code),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = AppTheme.legacyTypography.bodySmall,
            )

            // The placeholder image fills the rest of the strip in place of both the code and the
            // QR button.
            if (showBlurredImage) {
                Image(
                    painter = painterResource(DrawableIds.fake_blur),
                    contentDescription = "blurred code",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                Row(
                    modifier = if (blurCode) {
                        // The blur applies to the whole inner row, so the QR button is blurred
                        // along with the characters.
                        Modifier.blur(12.dp).weight(1f)
                    } else {
                        Modifier.weight(1f)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weight here lets the code take the width left over after the fixed 36 dp
                    // button.
                    DeliveryItemPickupCode(
                        code = code,
                        modifier = Modifier.weight(1f),
                    )

                    // Taps reach onBarcodeClick only when isEnabled is false; in the blurred state
                    // the button ignores them.
                    FilledTonalIconButton(
                        onClick = {
                            if (isEnabled.not()) onBarcodeClick()
                        },
                        modifier = Modifier.size(36.dp),
                        shape = RectangleShape,
                        colors = IconButtonDefaults.filledPrimaryTonalIconButtonColors(),
                        content = {
                            Icon(
                                painter = painterResource(DrawableIds.qr_filled),
                                modifier = Modifier
                                    .background(
                                        color = Color.White,
                                        shape = RectangleShape,
                                    )
                                    .padding(
                                        start = 8.dp,
                                        end = 8.dp,
                                    ),
                                contentDescription = "qr",
                            )
                        },
                    )
                }
            }

        }
    }
}
