/*
 * Draws a speech-bubble tooltip: a colored, shaped background around caller content, plus a small
 * chevron on one side. The main composable stacks the background Row and the Chevron inside one
 * Box. The chosen chevron alignment drives three private helpers: one reserves a 12.dp strip on
 * that side of the bubble, one rotates the chevron to face that side, and one insets the chevron
 * from the bubble's edges. The String overload turns HTML into styled Text and hands everything
 * else to the main composable unchanged.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme

/**
 * Fills a box of at least 16 by 10 dp with the color, clipped to the chosen shape. Rotation comes
 * before background in the chain, so the filled shape turns with it around the box center.
 */
@Composable
fun Chevron(
    cornered: Boolean,
    color: Color,
    rotation: Float,
    modifier: Modifier = Modifier,
) {
    val clip = if (cornered) ChevronCornerShape() else TriangleShape()

    Box(
        modifier
            .defaultMinSize(minWidth = 16.dp, minHeight = 10.dp)
            .rotate(rotation)
            .background(color, clip)
    )
}

/**
 * A custom tooltip with a chevron
 *
 * @param cornered determines whether the intersection of the tip is rounded or not
 * @param chevronAlignment determines whether the alignment of chevron in parent box, can be [Alignment.TopStart], [Alignment.TopCenter], [Alignment.TopEnd], [Alignment.BottomStart], [Alignment.BottomCenter], [Alignment.BottomEnd], [Alignment.CenterStart] or [Alignment.CenterEnd]
 * @param chevronOffset offset of the chevron from the edges of the tooltip
 * Note: for [Alignment.TopStart], [Alignment.TopCenter], [Alignment.TopEnd], [Alignment.BottomStart], [Alignment.BottomCenter], [Alignment.BottomEnd]
 * the offset is applied horizontally on top of a 16.dp padding
 */
@Composable
fun ValdeTiaTooltip(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    cornered: Boolean = false,
    chevronAlignment: Alignment = Alignment.BottomCenter,
    chevronOffset: Dp = 0.dp,
    color: Color = ValdeTiaTheme.colorScheme.inverseSurface,
    shape: Shape = ValdeTiaTheme.shapes.large,
) {
    // Center has no edge for the chevron to sit on, so composition throws IllegalArgumentException
    // instead of drawing the chevron over the content.
    require(chevronAlignment != Alignment.Center){
        "Alignment.Center is not allowed for chevronAlignment"
    }
    // The Box wraps both children, so its size comes from the padded Row; the chevron is then
    // placed against one of the Box's edges.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier applies to the Row only. The outer side padding comes before
        // background, so the reserved strip stays uncolored for the chevron to sit in;
        // contentPadding comes after, inside the color.
        Row(
            modifier = modifier
                .padding(chevronSidePadding(chevronAlignment))
                .background(color, shape)
                .padding(contentPadding)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }

        // Padding comes before size, so the inset sits outside the fixed 16.dp square, which also
        // meets Chevron's 16 by 10 minimum. For example, BottomStart with a 4.dp offset puts the
        // chevron 20.dp from the start edge; BottomCenter pads both sides equally, so it stays
        // centered.
        Chevron(
            cornered,
            rotation = chevronRotation(chevronAlignment),
            color = color,
            modifier = Modifier
                .padding(chevronOffsetPadding(chevronAlignment, chevronOffset))
                .size(16.dp)
                .align(chevronAlignment)
        )
    }
}

/**
 * Same as [ValdeTiaTooltip] except the content is an HTML text with default values that work out of the box
 */
@Composable
fun ValdeTiaTooltip(
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    cornered: Boolean = false,
    chevronAlignment: Alignment = Alignment.BottomCenter,
    chevronOffset: Dp = 0.dp,
    color: Color = ValdeTiaTheme.colorScheme.inverseSurface,
    shape: Shape = ValdeTiaTheme.shapes.large,
    textColor: Color = ValdeTiaTheme.colorScheme.inverseOnSurface,
    textStyle: TextStyle = ValdeTiaTheme.legacyTypography.bodyMedium,
    textAlign: TextAlign? = null
) {
    // Only this overload uses textColor, textStyle and textAlign. The HTML string is parsed into
    // an AnnotatedString each time this content composes.
    ValdeTiaTooltip(
        content = {
            Text(
                text = AnnotatedString.fromHtml(text),
                color = textColor,
                textAlign = textAlign,
                style = textStyle,
            )
        },
        modifier = modifier,
        contentPadding = contentPadding,
        cornered = cornered,
        chevronAlignment = chevronAlignment,
        chevronOffset = chevronOffset,
        color = color,
        shape = shape
    )
}

/**
 * Top and bottom alignments pad 16.dp + offset on both horizontal sides, so only a Start or End
 * chevron visibly moves. Every other alignment pads the offset alone on all four sides.
 */
private fun chevronOffsetPadding(alignment: Alignment, offset: Dp) =
    when (alignment) {
        Alignment.BottomStart, Alignment.BottomCenter,
        Alignment.BottomEnd, Alignment.TopStart,
        Alignment.TopCenter, Alignment.TopEnd ->
            PaddingValues(horizontal = 16.dp + offset)
        Alignment.CenterEnd, Alignment.CenterStart ->
            PaddingValues(0.dp + offset)
        else ->
            PaddingValues(0.dp + offset)
    }

/**
 * Angles are clockwise from the bottom-edge orientation at 0f: top chevrons are flipped by 180f,
 * CenterEnd turns 90f and CenterStart turns 270f.
 */
private fun chevronRotation(alignment: Alignment) =
    when (alignment) {
        Alignment.BottomStart,
        Alignment.BottomCenter,
        Alignment.BottomEnd ->
            0f
        Alignment.TopStart,
        Alignment.TopCenter,
        Alignment.TopEnd ->
            180f
        Alignment.CenterEnd ->
            90f
        Alignment.CenterStart ->
            270f
        else ->
            0f
    }

/**
 * The 12.dp strip is 4.dp narrower than the 16.dp chevron square, so the square reaches 4.dp into
 * the bubble's area. Alignments not listed get no strip.
 */
private fun chevronSidePadding(alignment: Alignment) =
    when (alignment) {
        Alignment.BottomStart,
        Alignment.BottomCenter,
        Alignment.BottomEnd ->
            PaddingValues(bottom = 12.dp)
        Alignment.TopStart,
        Alignment.TopCenter,
        Alignment.TopEnd ->
            PaddingValues(top = 12.dp)
        Alignment.CenterEnd ->
            PaddingValues(end = 12.dp)
        Alignment.CenterStart ->
            PaddingValues(start = 12.dp)
        else ->
            PaddingValues(0.dp)
    }
