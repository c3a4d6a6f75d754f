package com.dorridex.bikerapp.common.extensions

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/** Calls [onSelected] with each tab that becomes selected (the shift and reserve lists switch their list on it). */
fun TabLayout.addOnTabSelectedListener(onSelected: (TabLayout.Tab?) -> Unit) =
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = onSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })

/**
 * Scrolls smoothly until the row at [position] stands at the start of the list; [millisecondsPerInch]
 * sets the pace (more is slower).
 */
fun RecyclerView.smoothSnapToPosition(position: Int, millisecondsPerInch: Float) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
        override fun getHorizontalSnapPreference() = SNAP_TO_START
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = millisecondsPerInch / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
