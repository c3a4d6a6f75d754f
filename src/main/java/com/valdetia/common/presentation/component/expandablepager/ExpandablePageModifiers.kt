/*
 * Attaches the drag and sizing behaviour to one page of an expandable pager, using the page's
 * entry in the scaffold state's pageItems. A vertical anchored drag on the expand state and a
 * horizontal anchored drag on the pager state are both added. A layout step then gives the child a
 * height derived from the state. If the page index has no item, the modifier is returned
 * unchanged.
 */
package com.valdetia.common.presentation.component.expandablepager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

import kotlin.math.min

fun Modifier.expandablePage(
    scaffoldState: ExpandablePagerScaffoldState,
    page: Int,
    enablePaging: Boolean,
    keepExpandedIfSettled: Boolean,
    fillMaxSize: Boolean,
    maxHeight: Dp?
) =
    scaffoldState.pageItems.getOrNull(page)
        ?.let { cardHeightToUse ->
            anchoredDraggable(
                scaffoldState.expandDraggableState,
                true,
                Orientation.Vertical
            )
                .anchoredDraggable(
                    scaffoldState.pagerDraggableState,
                    false,
                    Orientation.Horizontal,
                    enabled = enablePaging && (scaffoldState.closestExpandLevel != ExpandLevel.EXPANDED || keepExpandedIfSettled)
                )
                .layout { measurable, constraints ->
                    val cardHeight = if (fillMaxSize) {
                        if (maxHeight != null) {
                            // maxHeight is converted to pixels with the card's density and caps
                            // the incoming limit; e.g. maxHeight 600.dp at density 3 gives 1800
                            // px, so min(2000, 1800) = 1800.
                            min(constraints.maxHeight.toFloat(), with(cardHeightToUse.getDensity()) { maxHeight.toPx() })
                        } else {
                            constraints.maxHeight.toFloat()
                        }
                    } else {
                        // Only the settled page, or every page when keepExpandedIfSettled is set,
                        // grows toward the full height; other pages keep their own card height, so
                        // the lerp below leaves them unchanged.
                        if (scaffoldState.settledPageIndex == page || keepExpandedIfSettled) {
                            if (maxHeight != null) {
                                min(constraints.maxHeight.toFloat(), with(cardHeightToUse.getDensity()) { maxHeight.toPx() })
                            } else {
                                constraints.maxHeight.toFloat()
                            }
                        } else {
                            cardHeightToUse.getHeight()
                        }
                    }
                    val modifiedConstraints = if (fillMaxSize) {
                        // Dropping minHeight lets a fill-size child come out shorter than the
                        // container.
                        constraints.copy(minHeight = 0)
                    } else {
                        val heightDp = with(cardHeightToUse.getDensity()) {
                            // Card height 300 px, target 1800 px and expand fraction 0.5 give 1050
                            // px; min and max are set to the same rounded value so the child gets
                            // exactly that height.
                            lerp(cardHeightToUse.getHeight(), cardHeight, scaffoldState.expandFraction()).toDp()
                        }
                        constraints.copy(
                            minHeight = heightDp.roundToPx(),
                            maxHeight = heightDp.roundToPx()
                        )
                    }
                    measurable.measure(modifiedConstraints)
                        .run {
                            layout(width, height) {
                                // The layout takes the child's measured size and places it at the
                                // top-left.
                                place(0, 0)
                            }
                        }
                }
        }
        ?: this
