/*
 * Maps a stretch of a rounded rectangle's outline, given as fractions measured clockwise from the
 * top center, onto the nine pieces of that outline so a partial border can be drawn into a Path.
 * The constructor turns edge and quarter-circle lengths into consecutive fraction ranges and binds
 * a drawer lambda to each piece. splitSegments intersects a requested range with every piece range
 * and pairs each non-empty overlap with its drawer. Each drawer then scales its overlap back into
 * coordinates through arcRange or drawStraightRange.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

data class Measures(
    val width: Float,
    val height: Float,
    val cornerRadius: Float,
    val stroke: Stroke
) {
    /**
     * Straight lengths left after two corners. With width 200, height 100 and cornerRadius 10 they
     * are 180 and 80, and each corner arc is about 15.71.
     */
    private val horizontalEdge = width - 2 * cornerRadius
    private val verticalEdge = height - 2 * cornerRadius
    private val cornerArcLength = (cornerRadius * PI / 2).toFloat()
    /**
     * With those numbers the perimeter is 360 + 160 + 62.83, about 582.83, and every boundary
     * below divides by it.
     */
    private val perimeter = 2 * horizontalEdge + 2 * verticalEdge + 4 * cornerArcLength

    // Each part of the outline as a fraction of the perimeter, clockwise from the top center.
    private val topRightHalfEnd = (horizontalEdge / 2) / perimeter
    /**
     * The top edge is split at its center, so its right half opens the outline and its left half
     * closes it: topRightHalfEnd is 90 / 582.83, about 0.154, and adding one arc gives about
     * 0.181.
     */
    private val rightTopCornerEnd = topRightHalfEnd + cornerArcLength / perimeter
    private val rightEnd = rightTopCornerEnd + verticalEdge / perimeter
    private val rightBottomCornerEnd = rightEnd + cornerArcLength / perimeter
    private val bottomEnd = rightBottomCornerEnd + horizontalEdge / perimeter
    private val leftBottomCornerEnd = bottomEnd + cornerArcLength / perimeter
    private val leftEnd = leftBottomCornerEnd + verticalEdge / perimeter
    private val leftTopCornerEnd = leftEnd + cornerArcLength / perimeter
    /**
     * The shares add up to the whole perimeter, so topLeftEnd is 1 up to float rounding, and the
     * ranges below cover 0..1 end to end.
     */
    private val topLeftEnd = leftTopCornerEnd + (horizontalEdge / 2) / perimeter
    private val topRightHalfRange = 0f..topRightHalfEnd
    private val rightTopCornerRange = topRightHalfEnd..rightTopCornerEnd
    private val rightRange = rightTopCornerEnd..rightEnd
    private val rightBottomCornerRange = rightEnd..rightBottomCornerEnd
    private val bottomRange = rightBottomCornerEnd..bottomEnd
    private val leftBottomCornerRange = bottomEnd..leftBottomCornerEnd
    private val leftRange = leftBottomCornerEnd..leftEnd
    private val leftTopCornerRange = leftEnd..leftTopCornerEnd
    private val topLeftRange = leftTopCornerEnd..topLeftEnd
    /**
     * Coordinates have y growing downward. This piece runs from the top center (width / 2, 0) to
     * where the top-right arc begins.
     */
    private val topRightDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            drawStraightRange(
                path,
                range,
                topRightHalfRange,
                width / 2,
                0f,
                width - cornerRadius,
                0f
            )
        }
    /**
     * Start angles follow the outline clockwise: 270 is the top of the circle, then 0, 90 and 180,
     * each sweeping 90 degrees.
     */
    private val rightTopCornerDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            arcRange(
                path,
                range,
                rightTopCornerRange,
                Offset(width - cornerRadius, cornerRadius),
                270f
            )
        }
    private val rightDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            drawStraightRange(
                path,
                range,
                rightRange,
                width,
                cornerRadius,
                width,
                height - cornerRadius
            )
        }
    private val rightBottomCornerDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            arcRange(
                path,
                range,
                rightBottomCornerRange,
                Offset(width - cornerRadius, height - cornerRadius),
                0f
            )
        }
    val bottom: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            drawStraightRange(
                path,
                range,
                bottomRange,
                width - cornerRadius,
                height,
                cornerRadius,
                height
            )
        }
    private val leftBottomCornerDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            arcRange(
                path,
                range,
                leftBottomCornerRange,
                Offset(cornerRadius, height - cornerRadius),
                90f
            )
        }
    private val leftDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            drawStraightRange(
                path,
                range,
                leftRange,
                0f,
                height - cornerRadius,
                0f,
                cornerRadius
            )
        }
    private val leftTopCornerDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            arcRange(
                path,
                range,
                leftTopCornerRange,
                Offset(cornerRadius, cornerRadius),
                180f
            )
        }
    private val topLeftDrawer: (Path, ClosedRange<Float>) -> Unit =
        { path, range ->
            drawStraightRange(
                path,
                range,
                topLeftRange,
                cornerRadius,
                0f,
                width / 2,
                0f
            )
        }

    // Draws the part of a 90 degree corner arc that the given range covers within baseRange.
    private fun arcRange(
        path: Path,
        range: ClosedRange<Float>,
        baseRange: ClosedRange<Float>,
        center: Offset,
        angle: Float
    ) {
        if (range.isEmptyRange()) return
        val arcSpan = baseRange.endInclusive - baseRange.start
        // startFrac is the share of the arc before the range and endFrac the share after it. A
        // range over the middle half of a corner gives 0.25 for both, so the arc starts at 270 +
        // 22.5 = 292.5 degrees and sweeps 45.
        val startFrac = ((range.start - baseRange.start) / arcSpan).coerceIn(0f, 1f)
        val endFrac = ((baseRange.endInclusive - range.endInclusive) / arcSpan).coerceIn(0f, 1f)
        // forceMoveTo = false joins the arc to the path's current point instead of starting a new
        // contour.
        path.arcTo(
            rect = Rect(center, cornerRadius),
            startAngleDegrees = angle + 90 * startFrac,
            sweepAngleDegrees = 90 - 90 * endFrac - 90 * startFrac,
            forceMoveTo = false
        )
    }

    // Draws the part of a straight edge that the given range covers within baseRange.
    private fun drawStraightRange(
        path: Path,
        range: ClosedRange<Float>,
        baseRange: ClosedRange<Float>,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ) {
        if (range.isEmptyRange()) return
        val dx = endX - startX
        val dy = endY - startY
        // These fractions are not clamped, so range must lie inside baseRange; endFrac is then
        // zero or negative and pulls the end point back. For base 0..0.154 spanning x 100 to 190,
        // range 0.077..0.154 draws from x 145 to 190.
        val startFrac = (range.start - baseRange.start) / (baseRange.endInclusive - baseRange.start)
        val endFrac =
            (range.endInclusive - baseRange.endInclusive) / (baseRange.endInclusive - baseRange.start)
        path.moveTo(startX + dx * startFrac, startY + dy * startFrac)
        path.lineTo(endX + dx * endFrac, endY + dy * endFrac)
    }

    internal fun splitSegments(
        indicatorBrush: Brush,
        backgroundColor: Color,
        range: ClosedFloatingPointRange<Float>
    ): List<Segment> = buildList {
        // Null or empty overlaps add nothing, so only pieces the range touches produce a Segment.
        fun collectIfNotEmpty(segment: ClosedRange<Float>?, drawer: (Path, ClosedRange<Float>) -> Unit) {
            if (segment != null && !segment.isEmptyRange()) add(
                Segment(
                    indicatorBrush,
                    backgroundColor,
                    drawer,
                    segment
                )
            )
        }

        // Pieces are tested in outline order, so the list runs clockwise; with the sizes above,
        // range 0..0.25 overlaps the top-right half, the top-right corner and 0.181..0.25 of the
        // right edge.
        collectIfNotEmpty(range.intersect(topRightHalfRange), topRightDrawer)
        collectIfNotEmpty(range.intersect(rightTopCornerRange), rightTopCornerDrawer)
        collectIfNotEmpty(range.intersect(rightRange), rightDrawer)
        collectIfNotEmpty(range.intersect(rightBottomCornerRange), rightBottomCornerDrawer)
        collectIfNotEmpty(range.intersect(bottomRange), bottom)
        collectIfNotEmpty(range.intersect(leftBottomCornerRange), leftBottomCornerDrawer)
        collectIfNotEmpty(range.intersect(leftRange), leftDrawer)
        collectIfNotEmpty(range.intersect(leftTopCornerRange), leftTopCornerDrawer)
        collectIfNotEmpty(range.intersect(topLeftRange), topLeftDrawer)
    }
}
