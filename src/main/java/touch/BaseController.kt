package touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's touch lock: while [locked], every touch on the RecyclerView is taken here and dropped, so
 * its rows can't be tapped (the offer list locks them while an accept is pending).
 */
class BaseController(var locked: Boolean) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = locked
}
