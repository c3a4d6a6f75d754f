package com.dorridex.bikerapp.presentation.orderflow.invoice

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One section of a segmented indicator: [weight] is its share of the outline, drawn in [color]
 * as far as the progress has reached and in [backgroundColor] beyond it.
 */
data class ProgressSection(val weight: Float, val color: Color, val backgroundColor: Color)

/**
 * The part of one outline edge that [range] (fractions of the perimeter) covers; [drawer] adds it
 * to a path.
 */
internal class Segment(
    val indicatorBrush: Brush,
    val backgroundColor: Color,
    val drawer: (Path, ClosedRange<Float>) -> Unit,
    val range: ClosedRange<Float>,
) {
    fun path(): Path = Path().also { drawer(it, range) }
}

internal fun ClosedRange<Float>.isEmptyRange(): Boolean = start >= endInclusive

internal fun ClosedFloatingPointRange<Float>.intersect(other: ClosedRange<Float>): ClosedRange<Float>? {
    val from = maxOf(start, other.start)
    val to = minOf(endInclusive, other.endInclusive)
    return if (from <= to) from..to else null
}

/**
 * A rounded-rectangle outline that fills clockwise from the top centre as [progress] goes from 0
 * to 1, split into [sections] by their weights.
 */
@Composable
fun SquareSegmentedProgressIndicator(
    modifier: Modifier,
    progress: Float,
    segmentsSectionsCornersRadius: Dp,
    sections: List<ProgressSection>,
    progressBoxContentPadding: Dp,
    strokeWidth: Dp = 2.dp,
) {
    Canvas(modifier.padding(progressBoxContentPadding)) {
        val stroke = Stroke(width = strokeWidth.toPx())
        val inset = stroke.width / 2
        val measures = Measures(
            size.width - stroke.width,
            size.height - stroke.width,
            segmentsSectionsCornersRadius.toPx(),
            stroke
        )
        val totalWeight = sections.sumOf { it.weight.toDouble() }.toFloat()
        var sectionStart = 0f
        translate(inset, inset) {
            sections.forEach { section ->
                val sectionEnd = sectionStart + section.weight / totalWeight
                val brush = SolidColor(section.color)
                measures.splitSegments(brush, section.backgroundColor, sectionStart..sectionEnd).forEach {
                    drawPath(it.path(), it.backgroundColor, style = stroke)
                }
                val filledEnd = progress.coerceIn(sectionStart, sectionEnd)
                if (filledEnd > sectionStart) {
                    measures.splitSegments(brush, section.backgroundColor, sectionStart..filledEnd).forEach {
                        drawPath(it.path(), it.indicatorBrush, style = stroke)
                    }
                }
                sectionStart = sectionEnd
            }
        }
    }
}
