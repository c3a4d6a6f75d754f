package app.loadingindicator

import android.animation.ValueAnimator
import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Asked before it is started, the indicator answers that it is not running. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingIndicatorDrawableTest {
    @Test
    fun isNotRunningBeforeStart() {
        val drawable = object : LoadingIndicatorDrawable() {
            override fun drawIndicator(canvas: Canvas, paint: Paint) = Unit
            override fun createAnimators(): ArrayList<ValueAnimator> = arrayListOf(ValueAnimator.ofFloat(0f, 1f))
        }
        assertFalse(drawable.isRunning)
    }
}
