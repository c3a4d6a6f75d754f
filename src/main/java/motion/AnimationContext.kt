package motion

import androidx.compose.ui.MotionDurationScale

/**
 * Coroutine context that runs animations at their real duration, whatever the system animation
 * scale is. A timed press animation run in it lasts its full duration even when the device has
 * animations turned off or sped up.
 */
object AnimationContext : MotionDurationScale {
    override val scaleFactor: Float = 1f
}
