/*
 * Draws a round badge showing a count, with a pill holding a message string that slides out from
 * behind it. RemainingOffers lays out the pill Row and the badge in one Box. A progress value
 * animated from 0 to 1 is read at draw time by drawRevealContent. That function clips the pill's
 * start region with clipContentFromStart, then shifts the content with drawSlideOut and
 * translateContent. The clip is set before the shift, so the clip edge stays put while the pill
 * moves under it. The pill and the badge both call the same onClick.
 */
package com.valdetia.offering.ondemand.presentation.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import effects.RippleBox
import resources.Strings
import theme.extendedColors

@Composable
fun RemainingOffers(
    count: Int,
    badgeColor: Color,
    pillColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    countStyle: TextStyle = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
    messageStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    expanded: Boolean = rememberImmediateTrue(),
    pillHeight: Dp = 56.dp
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The State itself is passed on, not its value, so the read happens inside the draw lambda
        // and each animation frame only redraws the pill without recomposing. If expanded is
        // already true on the first composition, the animation starts at 1 and nothing slides.
        val progress = animateFloatAsState(
            targetValue = if (expanded) 1f else 0f,
            animationSpec = spring(),
            label = "expansion animation"
        )
        // This comes first in the modifier chain, so its draw area includes the start padding
        // added below. The clip at pillHeight/2 px therefore lines up with the point where the
        // pill's background begins.
        val property = Modifier.drawWithContent { drawRevealContent(pillHeight, progress,this) }

        // The start padding of half the pill height puts the pill's squared start edge under the
        // badge. Only the end corners are rounded.
        Row(
            modifier = property
                .padding(start = pillHeight / 2)
                .align(Alignment.CenterStart)
                .shadow(4.dp, RoundedCornerShape(0, 50, 50, 0))
                .heightIn(min = pillHeight - 10.dp)
                .background(pillColor,RoundedCornerShape(0, 50, 50, 0))
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pushes the text past the part of the pill that the badge covers.
            Spacer(modifier = Modifier.width(pillHeight/2))
            Text(
                text = stringResource(Strings.message_you_have_another_offer),
                modifier = Modifier.padding(horizontal = 8.dp),
                style = messageStyle
            )
        }
        // Declared after the Row, so it draws over the pill's start. It stays 56dp whatever
        // pillHeight is.
        Box(modifier = Modifier
            .size(56.dp)
            .shadow(4.dp, CircleShape)
            .background(badgeColor, CircleShape)
            .clickable(onClick = onClick), contentAlignment = Alignment.Center) {


            RippleBox(
                modifier = Modifier.size(28.dp).testTag("multiOffer"),
                color = MaterialTheme.extendedColors.highlight,
                waveCount = 6,
                maxRadius = 48.dp,
                durationMillis = 3000,
                repeat = true
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // Any count above 9 shows as "+9": 12 gives "+9", 7 gives "7".
                    Text(
                        text = if (count > 9) "+9" else count.toString(),
                        style = countStyle
                    )
                }
            }

        }
    }
}

// Starts as false and flips to true right after the first composition, so the pill animates in.
@Composable
private fun rememberImmediateTrue(): Boolean {
    val target = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        target.value = true
    }
    return target.value
}



private fun DrawScope.drawSlideOut(progress: State<Float>, it: ContentDrawScope) {
    // At progress 0 the shift is minus the full width, so the content lies wholly before the clip
    // edge and stays hidden. For example, a width of 300px at progress 0.25 shifts by -225px, and
    // at progress 1 the shift is 0.
    translateContent(offset = -(1f - progress.value) * size.width) {
        drawContentOnly(it)
    }
}

private fun DrawScope.drawContentOnly(it: ContentDrawScope) {
    it.drawContent()
}

// Hides the part of the pill under the badge and slides the pill out from behind it.
private fun DrawScope.drawRevealContent(
    pillHeight: Dp,
    progress: State<Float>,
    it: ContentDrawScope
) {
    clipContentFromStart(pxOverlap = pillHeight.toPx() / 2) {
        drawSlideOut(progress, it)
    }
}

// Translates horizontally towards the end side, mirrored for right-to-left layouts.
private inline fun DrawScope.translateContent(
    offset: Float, block: DrawScope.() -> Unit
) {
    val offsetX =
        if (layoutDirection == LayoutDirection.Ltr) offset else -offset
    drawContext.transform.translate(offsetX, 0f)
    try {
        block()
    } finally {
        // Runs in finally so the translation is undone even if block throws, and later drawing in
        // the same scope is not offset.
        drawContext.transform.translate(-offsetX, -0f)
    }
}

private inline fun DrawScope.clipContentFromStart(
    pxOverlap: Float, block: DrawScope.() -> Unit
) {
    // In right-to-left layouts the start side is on the right, so the clip trims from size.width -
    // pxOverlap instead of from the left. Intersect keeps only the area past the overlap.
    if (layoutDirection == LayoutDirection.Ltr) {
        clipRect(left = pxOverlap, clipOp = ClipOp.Intersect, block = block)
    } else {
        clipRect(right = size.width - pxOverlap, clipOp = ClipOp.Intersect, block = block)
    }
}
