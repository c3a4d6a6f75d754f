/*
 * Registers a scroll listener that calls back when the list settles at its bottom.
 */
package com.valdetia.module.architecture.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.doOnBottomReachedListener(callback: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            //means the end is reached
            if (!recyclerView.canScrollVertically(1) && newState == 0) {
                callback.invoke()
            }
        }
    })
}
