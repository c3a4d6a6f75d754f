package incentive.presentation.component

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A half-way target fills the start of its bar in the foreground colour, over the background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class TargetProgressIndicatorTest {
    @Test
    fun theBarFillsInTheForegroundOverTheBackground() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent {
            TargetProgressIndicator(
                key = "target",
                currentProgress = 5f,
                totalProgress = 10f,
                modifier = Modifier.widthIn(max = 300.dp),
                progressBackground = Color.Red,
                progressForeground = Color.Blue,
            )
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dp = activity.resources.displayMetrics.density
        // The bar runs along the middle of the 30dp indicator; the indicator sits at its centre.
        val y = (15 * dp).toInt()
        assertEquals(Color.Blue.toArgb(), bitmap.getPixel((20 * dp).toInt(), y))
        assertEquals(Color.Red.toArgb(), bitmap.getPixel((250 * dp).toInt(), y))
    }
}
