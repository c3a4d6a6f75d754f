package com.valdetia.support.chat.presentation.component

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chat.navigation.ChatStringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Screens

/** A star tapped after the prompt got a new onRatingChange is reported to the new one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ChatRatingPromptTest {
    @Test
    fun aStarTappedAfterANewCallbackReachesIt() {
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        var onRatingChange by mutableStateOf<(Int) -> Unit>({ first.add(it) })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatRatingPrompt(selectedRating = 0, showComment = false, isLoading = false, onRatingChange = onRatingChange, onSubmitClick = {})
        }
        LauncherRun.runFor(100)
        tapStar(activity, 5)
        onRatingChange = { second.add(it) }
        LauncherRun.runFor(100)
        tapStar(activity, 3)
        assertEquals(listOf(3), second)
        assertEquals(listOf(5), first)
    }

    /**
     * Taps the middle of [star] (of five 24 dp stars 14 dp apart): the high label is centred on the
     * bar's end, its top 10 dp below the bar.
     */
    private fun tapStar(activity: ComponentActivity, star: Int) {
        val high = Screens.awaitText(activity, activity.getString(ChatStringResources.message_chat_rating_scale_high))
        val dp = activity.resources.displayMetrics.density
        val x = high.positionInWindow.x + high.size.width / 2f - (12 + (5 - star) * 38) * dp
        val y = high.positionInWindow.y - (10 + 12) * dp
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            LauncherRun.runFor(100)
        }
    }
}
