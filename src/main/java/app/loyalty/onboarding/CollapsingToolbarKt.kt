/*
 * Draws a toolbar whose height and content follow how far a LazyList has scrolled past its first
 * item. A progress value is derived from the list state, running from 1 when expanded to 0 when
 * collapsed. That value sets the shared height of two stacked boxes and gives them opposite
 * alphas, so the expanded content fades out while the collapsed content fades in. Each content
 * lambda also receives the progress so it can animate itself.
 */
package app.loyalty.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import app.theme.ValdeTiaTheme

@Composable
fun CollapsingToolbar(
    scrollState: LazyListState,
    expandedHeight: Dp,
    collapsedHeight: Dp,
    expandedContent: @Composable BoxScope.(Float) -> Unit,
    collapsedContent: @Composable BoxScope.(Float) -> Unit,
    backgroundColor: Color = ValdeTiaTheme.colorScheme.background,
) {
    val context = LocalDensity.current

    // Scroll distance in pixels over which the toolbar collapses
    val totalHeight = with(context) {
        expandedHeight.toPx() - collapsedHeight.toPx()
    }

    // A floor of 1 pixel keeps the division below from dividing by zero when both heights are
    // equal, and from going negative if the collapsed height is the larger one.
    val headerHeightInDp = totalHeight.coerceAtLeast(1F)

    // 1 when fully expanded, 0 once the header has been scrolled past
    val progress: State<Float> = remember(scrollState, headerHeightInDp) {
        derivedStateOf {
            // Once any later item is first visible, the ratio is 1 and progress is 0. Otherwise
            // the first item's offset is divided by the collapse distance and clamped before being
            // subtracted from 1. For example, a 288 px distance and a 144 px offset give 1 - 0.5 =
            // 0.5, and the height becomes halfway between the two heights.
            1f - (if (scrollState.firstVisibleItemIndex > 0) headerHeightInDp else scrollState.firstVisibleItemScrollOffset.toFloat())
                .div(headerHeightInDp)
                .coerceIn(0f, 1f)
        }
    }
    // The collapsed box is the later child, so it draws over the expanded one. At progress 1 its
    // alpha is 0, and the expanded box shows through.
    Box {
        // Expanded content, fading out while collapsing
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // The alpha is read inside the graphicsLayer block, while the height modifier
                    // below reads progress during composition.
                    alpha = progress.value
                }
                .background(
                    backgroundColor,
                    NotchedShape()
                )
                .fillMaxWidth()
                .height(lerp(collapsedHeight, expandedHeight, progress.value)),
            contentAlignment = Alignment.TopStart
        ) {
            val value = progress.value
            expandedContent(this, value)
        }

        // Collapsed content, fading in while collapsing
        Box(
            modifier = Modifier
                .graphicsLayer {
                    alpha = 1 - progress.value
                }
                .fillMaxWidth()
                .height(lerp(collapsedHeight, expandedHeight, progress.value))
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            val value = progress.value
            collapsedContent(this, value)
        }
    }
}
