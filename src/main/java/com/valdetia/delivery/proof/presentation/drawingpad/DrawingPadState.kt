/*
 * Records freehand strokes as point lists and paints them onto any Canvas. Pointer callbacks
 * append to the in-progress stroke, and onDrawEnd copies it into strokes and empties it. draw
 * fills the background, then paints finished strokes, then the in-progress one, reusing one Path.
 * toBitmap runs the same draw onto a new bitmap.
 */
package com.valdetia.delivery.proof.presentation.drawingpad

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.max

class DrawingPadState(private val properties: DrawProperties) {

    /**
     * Shared by every drawStroke call and reset before each stroke.
     */
    private val path = Path()
    val strokes: SnapshotStateList<List<Offset>> = mutableStateListOf()
    /**
     * Snapshot list, so each added point triggers a redraw during the drag.
     */
    private var currentStroke = mutableStateListOf<Offset>()
    var canvasSize: Size = Size.Zero
        private set

    private val fillPaint = Paint().apply {
        color = properties.backgroundColor
    }

    private val strokePaint = Paint().apply {
        color = properties.drawColor
        style = PaintingStyle.Stroke
        strokeWidth = properties.drawWidth
        strokeCap = StrokeCap.Round
        isAntiAlias = true
    }

    fun onDraw(point: Offset) {
        currentStroke.add(point)
    }

    fun onDrawStart(point: Offset) {
        currentStroke.add(point)
    }

    fun onDrawEnd() {
        // Copies the points because currentStroke is cleared and reused right after.
        strokes.add(currentStroke.toList())
        currentStroke.clear()
    }

    fun draw(scope: Canvas, size: Size) {
        val rect = Rect(Offset.Zero, size)
        // Keeps wide strokes near the edge from painting outside the given area.
        scope.clipRect(rect)
        scope.drawRect(rect, fillPaint)
        strokes.forEach { stroke ->
            drawStroke(scope, stroke, path)
        }
        drawStroke(scope, currentStroke.toList(), path)
        updateCanvasSize(size)
    }

    private fun drawStroke(
        canvas: Canvas,
        stroke: List<Offset>,
        path: Path
    ) {
        // An empty in-progress stroke, the usual case between gestures, draws nothing.
        if (stroke.isEmpty()) return

        // One point, or two equal points, would give a zero-length path, so it is drawn as a point
        // with the round cap.
        if (stroke.isDot()) {
            canvas.drawPoints(PointMode.Points, stroke, strokePaint)
            return
        }

        path.reset()
        var previousX = 0f
        var previousY = 0f

        // Smooths the stroke with quadratic curves ending at the midpoints between points
        stroke.forEachIndexed { index, point ->
            if (index == 0) {
                path.moveTo(point.x, point.y)
            } else {
                // For points (0,0), (10,0), (20,10): moveTo(0,0), then a curve with control (0,0)
                // ending at (5,0), then control (10,0) ending at (15,5).
                path.quadraticTo(
                    previousX, previousY,
                    (point.x + previousX) / 2, (point.y + previousY) / 2
                )
            }
            previousX = point.x
            previousY = point.y
        }

        canvas.drawPath(path, strokePaint)
    }

    /**
     * Drawing here also updates canvasSize with this bitmap size.
     */
    fun toBitmap(size: IntSize): ImageBitmap {
        val bitmap = ImageBitmap(size.width, size.height)
        val canvas = androidx.compose.ui.graphics.Canvas(bitmap)
        this.draw(canvas, size.toSize())
        return bitmap
    }

    fun clear() {
        strokes.clear()
        currentStroke.clear()
    }

    private fun List<Offset>.isDot() =
        size == 1 || (size == 2 && first() == get(1))

    /**
     * canvasSize only grows: 300x200 then 200x400 gives 300x400.
     */
    private fun updateCanvasSize(size: Size) {
        canvasSize = Size(
            width = max(size.width, canvasSize.width),
            height = max(size.height, canvasSize.height)
        )
    }

}
