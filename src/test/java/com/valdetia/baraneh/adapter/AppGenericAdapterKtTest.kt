package com.valdetia.baraneh.adapter

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.support.adapter.AppGenericAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Placeholder rows that showShimmer appends are reported to the list as inserted after the rows it holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppGenericAdapterKtTest {
    @Test
    fun shimmerRowsAreReportedAsInsertedAtTheEnd() {
        val adapter = AppGenericAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        adapter.showShimmer(2, 0)
        adapter.showShimmer(3, 0)
        assertEquals(listOf(0 to 2, 2 to 3), inserted)
    }
}
