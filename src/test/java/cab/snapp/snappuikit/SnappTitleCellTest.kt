package cab.snapp.snappuikit

import android.app.Application
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A color the layout gives the cell is applied even when it is opaque white. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnappTitleCellTest {
    @Test
    fun whitePriceColorIsApplied() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cellType, SnappTitleCell.TYPE_PRICE.toString())
            .addAttribute(R.attr.cellPrice, "1000")
            .addAttribute(R.attr.cellPriceColor, "#FFFFFFFF")
            .build()
        val cell = SnappTitleCell(context, attributes)
        assertEquals(Color.WHITE, cell.findViewById<TextView>(R.id.title_price_tv).currentTextColor)
    }
}
