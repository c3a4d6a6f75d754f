/*
 * Runs callback each time scrolling settles to idle while the list cannot scroll further down,
 * which means it is at the bottom. Each call adds one more listener.
 */
package com.valdetia.baraneh.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.doOnBottomReachedListener(callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                callback()
            }
        }
    })
}
