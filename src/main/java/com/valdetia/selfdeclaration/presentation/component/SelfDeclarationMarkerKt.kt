/*
 * Draws a map marker: a pill holding a circular location-pin icon, then a thin stem and a small
 * base behind the column. The `visible` flag drives three animations together. The top padding
 * moves between 5dp and 0. A fixed sample label enters and leaves. The base moves vertically
 * between 4dp and -2dp. The label shows only while `visible` is false.
 */
package com.valdetia.selfdeclaration.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.icons3.LocationPin
import app.theme.ValdeTiaTheme as AppTheme

@Composable
public fun SelfDeclarationMarker(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // Density is read here so the dp offsets below can be turned into whole pixels, since
    // IntOffset takes ints.
    val density = LocalDensity.current
    // Keyed on `visible` and `density`, so the state is rebuilt whenever either changes. At
    // density 2.0, visible gives 8px and hidden gives -4px.
    val pinLevel by remember(visible, density) {
        mutableIntStateOf(
            with(density) {
                (if (visible) 4.dp else (-2).dp).roundToPx()
            }
        )
    }
    // Animates only the y axis from the previous pinLevel to the new one, with x fixed at 0. The
    // base Box reads this through its lambda offset.
    val pinLift by animateIntOffsetAsState(
        targetValue = IntOffset(
            x = 0,
            y = pinLevel,
        ),
        label = "MarkerOffset",
    )

    // Animating from 0 to 5dp when `visible` turns true pushes the whole marker down while the
    // label collapses.
    val verticalPadding by animateDpAsState(
        targetValue = if (visible) 5.dp else 0.dp, label = "VerticalPadding"
    )
    Column(
        modifier = modifier.padding(top = verticalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 2dp inner padding leaves a rim of primary colour around the 32dp icon circle. This
        // rim forms the pill's outline.
        Row(
            modifier = Modifier
                .background(
                    AppTheme.colorScheme.primary,
                    AppTheme.shapes.extraLarge
                )
                .padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colorScheme.onPrimary),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription leaves the icon unlabelled for accessibility services.
                Icon(
                    imageVector = Icons.Rounded.LocationPin,
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp),
                )
            }

            // The label is shown only when `visible` is false. As it enters or leaves, the Row's
            // width changes, so the pill widens or narrows around the icon.
            AnimatedVisibility(
                visible = !visible,
                content = {
                    Text(
                        text = "مثال از یک اسم سفارش",
                        modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp)
                            .background(
                                AppTheme.colorScheme.divider,
                                AppTheme.shapes.medium
                            )
                            .padding(12.dp),
                        style = AppTheme.typography.paragraph13Bold
                            .copy(
                                color = AppTheme.colorScheme.primary
                            ),
                    )
                },
            )
        }

        // The stem joins the pill to the base. Both the background and the line colour use the
        // divider colour at 60% alpha.
        VerticalDivider(
            modifier = Modifier
                .height(15.dp)
                .background(
                    AppTheme.colorScheme.divider.copy(alpha = 0.6f),
                    AppTheme.shapes.medium
                ),
            thickness = 2.dp,
            color = AppTheme.colorScheme.divider.copy(alpha = 0.6f),
        )
        // Pin base drawn behind the column, shifted by the animated offset
        Box(
            modifier = Modifier
                .offset { pinLift }
                .zIndex(-1f)
                .size(width = 8.dp, height = 4.dp)
                .background(AppTheme.colorScheme.primary, AppTheme.shapes.large),
        )
    }
}
