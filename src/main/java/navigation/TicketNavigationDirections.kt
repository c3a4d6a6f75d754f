package navigation

import android.widget.LinearLayout
import com.dorridex.bikerapp.common.view.CompoundViewBulletListTile
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * What the incentive cells share: the countdown label and the bullet rows of a description.
 */
interface TicketNavigationDirections {

    /** The time left as hours:minutes:seconds, e.g. 01:05:09. */
    fun getRemainingTimeInMinute(millisUntilFinished: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** Replaces the rows of [layout] with one bullet row per non-blank line of [text]; grey bullets when [isDisabled]. */
    fun fillBulletItem(text: String, layout: LinearLayout, isDisabled: Boolean = false) {
        layout.removeAllViews()
        text.lines().filter { it.isNotBlank() }.forEach {
            layout.addView(CompoundViewBulletListTile(layout.context, it.trim(), isDisabled))
        }
    }
}
