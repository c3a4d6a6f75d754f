/*
 * Draws an offer prompt: a circular badge showing an offer count, with a rounded text pill that
 * slides out from under the badge. RemainingOffers composes both and passes an animated 0–1
 * progress into the pill's draw modifier. drawExpandingContent clips off the strip under the
 * badge, and drawSlideInContent shifts the pill by that progress, both through helpers that
 * respect layout direction. Because the progress is read only while drawing, each animation frame
 * redraws the pill without recomposing it. By default the pill starts collapsed and expands right
 * after first composition.
 */
package com.valdetia.offering.ondemand.ui.component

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
import androidx.compose.material3.Surface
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.PulsingBox

import com.valdetia.offering.R

import app.theme.ValdeTiaTheme

/**
 * The pill and the badge both call the same onClick. Passing expanded explicitly replaces the
 * entrance animation with caller control; false keeps the pill hidden under the badge.
 */
@Composable
fun RemainingOffers(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = immediateTrue(),
    backgroundColor: Color = ValdeTiaTheme.colorScheme.surface,
    textColor: Color = ValdeTiaTheme.colorScheme.onSurface,
    containerColor: Color = ValdeTiaTheme.colorScheme.primary,
    contentColor: Color = ValdeTiaTheme.colorScheme.onPrimary,
) {
    // Half of this (28dp) is used for the pill's start padding, its inner spacer and the clip
    // offset, so the pill's start edge lies under the badge centre.
    val iconSize = 56.dp
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The State object, not its value, is handed to the draw code so that the read happens in
        // the draw phase.
        val animationProgress = animateFloatAsState(
            targetValue = if (expanded) 1f else 0f,
            animationSpec = spring(),
            label = "expansion animation",
        )
        // Rounded only on the end side; the start side sits under the badge.
        val shape = RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)

        // drawWithContent comes first, so its bounds include the 28dp start padding. Clipping at
        // 28dp hides any part of the sliding pill inside that padding strip, making it seem to
        // emerge from under the badge.
        Row(
            modifier = Modifier
                .drawWithContent { drawExpandingContent(iconSize, animationProgress, this) }
                .padding(start = iconSize / 2)
                .align(Alignment.CenterStart)
                .shadow(elevation = 4.dp, shape = shape)
                .heightIn(min = iconSize - 10.dp)
                .background(backgroundColor, shape)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keeps the text clear of the half of the badge that overlaps the pill.
            Spacer(Modifier.width(iconSize / 2))
            Text(
                text = stringResource(R.string.message_you_have_another_offer),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = textColor,
                style = ValdeTiaTheme.legacyTypography.bodyMedium,
            )
        }
        // Declared after the Row so it is drawn on top of the pill's start edge.
        Surface(
            onClick = onClick,
            modifier = Modifier
                .size(iconSize),
            shape = CircleShape,
            color = containerColor,
            shadowElevation = 4.dp,
            contentColor = contentColor,
        ) {
            MultiOfferBadge(count)
        }
    }
}

/**
 * Reading value here, inside the draw lambda, means changes invalidate drawing only.
 */
private fun getExpansionFraction(state: State<Float>) = state.value

private fun ContentDrawScope.drawExpandingContent(
    startPadding: Dp,
    animationProgress: State<Float>,
    contentDrawScope: ContentDrawScope
) {
    val halfPadding = startPadding.toPx() / 2
    contentDrawScope.clipStart(halfPadding) {
        drawSlideInContent(animationProgress, this)
    }
}

private fun drawSlideInContent(animationProgress: State<Float>, contentDrawScope: DrawScope) {
    val animationPhase = getExpansionFraction(animationProgress)
    // Progress 0 moves the content a full width toward the start, and 1 leaves it in place. For
    // example, width 200px at progress 0.25 gives -150px, leaving only the last 50px of content
    // inside the bounds before clipping.
    val translation = contentDrawScope.size.width * (animationPhase - 1f)
    contentDrawScope.translateStart(translation) {
        // The receiver is the ContentDrawScope handed down from drawWithContent.
        (this as ContentDrawScope).drawContent()
    }
}

@Composable
private fun MultiOfferBadge(count: Int) {
    // The count sits in a 28dp pulsing box inside the 56dp circle, tagged "multiOffer" so UI tests
    // can find it.
    PulsingBox(
        modifier = Modifier
            .size(28.dp)
            .testTag("multiOffer"),
        pulseCount = 6,
        maxSize = 48.dp,
        durationMillis = 3000,
        repeat = true,
    ) {
        OfferCountText(count)
    }
}

/**
 * In RTL the sign is flipped, so a negative value moves content toward the start in either
 * direction.
 */
private fun DrawScope.translateStart(translation: Float, block: DrawScope.() -> Unit) {
    val ltrTranslation = if (layoutDirection == LayoutDirection.Ltr) translation else -translation
    drawContext.transform.translate(ltrTranslation, 0f)
    // finally undoes the shift even if block throws, so later drawing in the same scope is not
    // offset.
    try {
        block()
    } finally {
        drawContext.transform.translate(-ltrTranslation, 0f)
    }
}

/**
 * Hides a strip clipStart pixels wide on the start side: the left edge in LTR, the right edge in
 * RTL.
 */
private fun DrawScope.clipStart(
    clipStart: Float,
    block: DrawScope.() -> Unit
) {
    if (layoutDirection == LayoutDirection.Ltr) {
        clipRect(left = clipStart, right = size.width, block = block)
    } else {
        clipRect(right = size.width - clipStart, block = block)
    }
}

/**
 * Returns false on first composition and true once the effect has run, so the default expanded
 * value flips right after entry and the spring plays from collapsed. The remembered state keeps it
 * true on later recompositions.
 */
@Composable
private fun immediateTrue(): Boolean = remember { mutableStateOf(false) }
    .also { LaunchedEffect(Unit) { it.value = true } }.value

@Composable
private fun OfferCountText(count: Int) {
    Box(contentAlignment = Alignment.Center) {
        // Counts above 9 show as "+9". For example, 12 gives "+9" and 7 gives "7"; zero or
        // negative counts are shown as they are.
        Text(
            text = if (count > 9) "+9" else count.toString(),
            style = ValdeTiaTheme.legacyTypography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}
