/*
 * Keeps a view sitting just above a scrolling sibling in a CoordinatorLayout. Any ScrollView or
 * ScrollingView counts as a dependency. Whenever the coordinator reports that the dependency moved
 * or resized, onDependentViewChanged shifts the child by translation, leaving its layout position
 * unchanged, and reports the child as changed.
 */
package com.valdetia.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView

class AnchorAboveBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        val isDependencyAvailable = dependency is ScrollView || dependency is ScrollingView
        return isDependencyAvailable
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        if (child != null) {
            // Puts the child's bottom edge on the dependency's top. Example: dependency top 800,
            // child top 0, height 120 gives 680.
            child.translationY = (dependency.getTop() - child.getTop()).toFloat() - child.height
        }
        return true
    }
}
