/*
 * Builds a brush that paints a sweep gradient whose colours begin at a chosen angle instead of the
 * default 3 o'clock position. createShader resolves the centre against the drawing size and builds
 * the shader there. It then rotates the shader's local matrix about that same centre. Value-based
 * equals and hashCode make brushes built from identical arguments compare equal.
 */
package app.design.component

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader

class StartAngleSweepGradient(private val colors: List<Color>, private val startAngle: Float, private val center: Offset = Offset.Unspecified) : ShaderBrush() {
  override fun createShader(size: Size): Shader {
    // An infinite coordinate stands for the matching edge of the drawing area.
    val shaderCenter = if (center.isUnspecified) size.center else Offset(if (center.x == Float.POSITIVE_INFINITY) size.width else center.x, if (center.y == Float.POSITIVE_INFINITY) size.height else center.y)
    val shader = SweepGradientShader(center = shaderCenter, colors = colors)
    // Rotating about the resolved centre keeps the gradient's origin in place. For example,
    // startAngle 90 moves the start clockwise to the bottom, because y grows downward.
    applyRotation(shader, startAngle, shaderCenter.x, shaderCenter.y)
    return shader
  }

  private fun applyRotation(shader: Shader, angle: Float, cx: Float, cy: Float) = shader.setLocalMatrix(createRotationMatrix(angle, cx, cy))

  private fun createRotationMatrix(angle: Float, cx: Float, cy: Float) = Matrix().apply { preRotate(angle, cx, cy) }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartAngleSweepGradient) return false
    if (colors != other.colors) return false
    // compareTo is used instead of == so that NaN equals itself and 0f and -0f stay distinct,
    // which matches Float.hashCode.
    if (startAngle.compareTo(other.startAngle) != 0) return false
    if (center != other.center) return false
    return true
  }

  override fun hashCode(): Int {
    var result = colors.hashCode()
    result = 31 * result + startAngle.hashCode()
    result = 31 * result + center.hashCode()
    return result
  }

  override fun toString() = "StartAngleSweepGradient(colors=$colors, startAngle=$startAngle, center=$center)"
}
