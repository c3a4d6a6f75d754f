package com.dorridex.bikerapp.common.extensions

import android.view.View
import android.view.ViewGroup

/** The nearest ancestor of this view that [predicate] accepts, or null. */
fun View.firstParentWith(predicate: (View) -> Boolean): View? {
    var current = parent as? View
    while (current != null) {
        if (predicate(current)) return current
        current = current.parent as? View
    }
    return null
}

/** Visits this view and then its descendants, level by level. */
fun View.bfsVisit(visit: (View) -> Unit) {
    val queue = ArrayDeque<View>()
    queue.addLast(this)
    while (queue.isNotEmpty()) {
        val view = queue.removeFirst()
        visit(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) queue.addLast(view.getChildAt(i))
        }
    }
}

/** The descendants of this view (not the view itself) that [predicate] accepts, nearest first. */
fun View.allChildrenWith(predicate: (View) -> Boolean): List<View> {
    val found = mutableListOf<View>()
    bfsVisit { if (it !== this && predicate(it)) found.add(it) }
    return found
}

/** The vertical scale the view is drawn at: its own times that of every ancestor. */
val View.cumulatedScaleY: Float
    get() {
        var scale = scaleY
        var current = parent as? View
        while (current != null) {
            scale *= current.scaleY
            current = current.parent as? View
        }
        return scale
    }
