package com.valdetia.support.chat.presentation.component

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.navigation.ChatStringResources
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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
        settle()
        tapStar(activity, 5)
        onRatingChange = { second.add(it) }
        settle()
        tapStar(activity, 3)
        assertEquals(listOf(3), second)
        assertEquals(listOf(5), first)
    }

    /**
     * Taps the middle of [star] (of five 24 dp stars 14 dp apart): the high label is centred on the
     * bar's end, its top 10 dp below the bar.
     */
    private fun tapStar(activity: ComponentActivity, star: Int) {
        val high = textNode(activity.window.decorView, activity.getString(ChatStringResources.message_chat_rating_scale_high))
        val dp = activity.resources.displayMetrics.density
        val x = high.positionInWindow.x + high.size.width / 2f - (12 + (5 - star) * 38) * dp
        val y = high.positionInWindow.y - (10 + 12) * dp
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            settle()
        }
    }

    private fun textNode(view: View, text: String): SemanticsNode {
        fun roots(v: View): List<ViewRootForTest> =
            listOfNotNull(v as? ViewRootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
}
