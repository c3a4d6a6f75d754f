/*
 * Moves a view along with a scrolling sibling that holds a BottomSheetBehavior, offsetting it by
 * the sheet's distance from its collapsed offset. Both callbacks capture that behavior lazily.
 * Without one, onDependentViewChanged leaves the view untouched but still returns true.
 */
package com.valdetia.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper

class CoScrollBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private fun resolveBottomSheet(dependency: View) {
        if (bottomSheetBehavior == null) {
            val layoutParams = dependency.layoutParams
            if (layoutParams is CoordinatorLayout.LayoutParams) {
                layoutParams.behavior?.let {
                    if (it is BottomSheetBehavior<*>) {
                        bottomSheetBehavior = it
                    }
                }
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        resolveBottomSheet(dependency)
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        resolveBottomSheet(dependency)
        bottomSheetBehavior?.let {
            // The translation is zero when the sheet's top equals the offset from
            // BottomSheetBehaviorHelper.getCollapsedOffset. For example, top 500 against an offset
            // of 900 gives -400, so the view rises as far as the sheet rose above that offset.
            child?.translationY = (dependency.top - BottomSheetBehaviorHelper.getCollapsedOffset(it)).toFloat()
        }
        return true
    }
}
