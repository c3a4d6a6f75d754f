/*
 * Draws a top sheet that pins a background strip of the given height and hangs a clickable handle
 * under it; tapping the handle toggles a local expand flag. When expanded, an animated row slides
 * in with a label, a state button that reports the toggle and opens an offline hint, and the hint
 * itself, which receives the caller's onStatusToggle. The handle's width and vertical offset
 * follow animated values read during layout and placement, so the animation only remeasures and
 * moves the handle.
 */
package com.valdetia.offering.ondemand.ui.component.stackedcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import app.design.component.ExpandCollapseIcon
import app.offers.OfferLabels
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.component.ValdeTiaChangeStateButton
import com.valdetia.offering.ondemand.ui.reportBikerOnlineStatusToggle
import kotlin.math.roundToInt

/**
 * isOnline drives the button's checked state and the reported target value, and isEnabled gates
 * the button. sheetHeight sets the fixed strip above the expandable row, and onStatusToggle runs
 * only through OfflineHintMessage.
 */
@Composable
fun BikerOnlineStatusTopSheet(
    isOnline: Boolean,
    isEnabled: Boolean,
    onStatusToggle: () -> Unit,
    sheetHeight: Dp,
    modifier: Modifier = Modifier
) {
    // The sheet starts collapsed on each new composition; the handle click is the only place that
    // flips this flag.
    var expand = remember { mutableStateOf(false) }
    // zIndex 5 draws the whole sheet above lower-z siblings in the caller's layout.
    Box(
        modifier = modifier.zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {
        // Handle expand/collapse
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // zIndex 1 draws this strip above its Column siblings, so the shadows of the row and
            // the handle below it do not paint over it.
            Spacer(
                modifier = Modifier
                    .zIndex(1f)
                    .height(sheetHeight)
                    .fillMaxWidth()
                    .background(AppTheme.colorScheme.background)

            )
            AnimatedVisibility(
                visible = expand.value,
                enter = expandVertically(tween(200)),
                exit = shrinkVertically(tween(200))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(8.dp)
                        .background(AppTheme.colorScheme.background)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        stringResource(OfferLabels.label_go_offline_while_active),
                        style = AppTheme.legacyTypography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                    )
                    // This flag lives inside the AnimatedVisibility content, so it is discarded
                    // once the row finishes its exit animation and starts false again on the next
                    // expand.
                    val openHintDialog = remember { mutableStateOf(false) }
                    // Reports the opposite of the current status and opens the hint, but does not
                    // change status itself; the actual toggle is left to OfflineHintMessage via
                    // onStatusToggle.
                    val goOfflineClicked: () -> Unit = {
                        reportBikerOnlineStatusToggle(!isOnline)
                        openHintDialog.value = true
                    }

                    Spacer(Modifier.width(16.dp))
                    // Click and long click share one handler, and loading is fixed at false.
                    ValdeTiaChangeStateButton(
                        checked = isOnline,
                        onClick = goOfflineClicked,
                        onLongClick = goOfflineClicked,
                        loading = false,
                        enabled = isEnabled
                    )

                    // Receives the dialog flag, a lambda that forwards to onStatusToggle, and a
                    // lambda that flips the flag, so calling it twice closes the hint again.
                    OfflineHintMessage(
                        openHintDialog.value,
                        { onStatusToggle() },
                        { openHintDialog.value = !openHintDialog.value }
                    )
                }
            }
            // While expanded the handle moves 12dp up on the y-axis
            val yOffset by animateDpAsState(if (expand.value) (-12).dp else 0.dp, tween(200))
            // Kept as a State object rather than a delegated value so the measure policy can read
            // .value at measure time; expanded maps to 0 and collapsed to 1.
            val expandFraction = animateFloatAsState(if (expand.value) 0f else 1f, tween(200))
            // Because the State object is the same on every recomposition, the policy is created
            // once, and each animation frame only triggers a remeasure.
            val measurePolicy = remember(expandFraction) {
                object : MeasurePolicy {
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints
                    ): MeasureResult {
                        // The 84dp target is converted with the current density; at density 3 it
                        // is 252px.
                        val handleWidth = 84.dp.toPx()
                        val maxWidth = constraints.maxWidth.toFloat()
                        // We can simply change the value of expandFraction and the layout will be
                        // animated to whatever width we need (between handleWidth and maxWidth).
                        val width = lerp(handleWidth, maxWidth, expandFraction.value)
                        // Only the first child is measured, with its maximum width capped at the
                        // interpolated value; the handle Box's fillMaxWidth then takes that whole
                        // width.
                        val placeable = measurables.first().measure(
                            constraints = constraints.copy(maxWidth = Math.round(width))
                        )
                        val height = placeable.measuredHeight
                        // The reported size uses the same rounded width, and the child sits at the
                        // left edge, so the Column's horizontal centering centers the narrowed
                        // handle.
                        return layout(width.roundToInt(), height) {
                            placeable.place(0, 0)
                        }
                    }
                }
            }
            // The yOffset is read inside the offset lambda, so the 12dp lift is applied at
            // placement without recomposing the handle.
            Layout(
                measurePolicy = measurePolicy,
                content = {
                    Box(
                        modifier = Modifier
                            .height(26.dp)
                            .fillMaxWidth()
                            .offset { IntOffset(0, yOffset.roundToPx()) }
                            // If the handle is collapsed, add shadow
                            .then(
                                if (!expand.value) Modifier.shadow(
                                    8.dp,
                                    AppTheme.shapes.large.copy(
                                        topStart = ZeroCornerSize,
                                        topEnd = ZeroCornerSize
                                    )
                                ) else Modifier
                            )
                            .clip(
                                AppTheme.shapes.large.copy(
                                    topStart = ZeroCornerSize,
                                    topEnd = ZeroCornerSize
                                )
                            )
                            .background(AppTheme.colorScheme.background)
                            .clickable { expand.value = !expand.value },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon follows the same expand flag the handle click toggles.
                        ExpandCollapseIcon(
                            expanded = expand.value,
                            tint = AppTheme.colorScheme.iconTint
                        )
                    }
                }
            )
        }
    }
}
