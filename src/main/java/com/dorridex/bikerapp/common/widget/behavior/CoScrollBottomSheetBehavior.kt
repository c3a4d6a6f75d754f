/*
 * Moves the child vertically by the distance between the sheet's current top and its collapsed
 * offset, so the child rises and falls with the BottomSheet. The BottomSheetBehavior is taken from
 * the first sibling that carries one and is cached. Until then, onDependentViewChanged changes
 * nothing but still returns true.
 */
package com.dorridex.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper

/**
 * Allow translate child as collapsed top of BottomSheet (with received scroll position) .
 * This is useful when child should stay together with BottomSheet movement.
 */
class CoScrollBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Filled once by bindBottomSheet and never replaced.
     */
    private var bottomSheet: BottomSheetBehavior<*>? = null

    private fun bindBottomSheet(dependency: View) {
        if (bottomSheet == null) {
            if (dependency.layoutParams !is CoordinatorLayout.LayoutParams) return
            val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
            val b = lp.behavior
            if (b is BottomSheetBehavior<*>) {
                bottomSheet = b
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        bindBottomSheet(dependency)
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        bindBottomSheet(dependency)
        bottomSheet?.apply {
            if (child != null) {
                // The value is zero while the sheet sits at its collapsed offset. A sheet top of
                // 300 with a collapsed offset of 900 gives -600, lifting the child by the same
                // amount the sheet rose.
                child.translationY =
                    (dependency.top - BottomSheetBehaviorHelper.getCollapsedOffset(this)).toFloat()
            }
        }
        return true
    }

}
