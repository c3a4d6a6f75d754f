/*
 * Moves the attached child vertically in step with a sibling scrolling view that rises above its
 * bottom sheet's collapsed position. Every sibling passed to layoutDependsOn is checked for a
 * BottomSheetBehavior, and the first one found is cached. When a ScrollView or ScrollingView
 * dependency moves, its top edge minus the collapsed offset becomes a translationY. That value is
 * capped at zero, sign-adjusted by invertDirection and optionally scaled to translationLimit.
 */
package com.valdetia.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper
import com.valdetia.bikerapp.ResourceIds
import kotlin.math.min

class VerticalScrollBottomSheetBehavior<V : View?> : CoordinatorLayout.Behavior<V> {
    private var bottomSheet: com.google.android.material.bottomsheet.BottomSheetBehavior<*>? = null
    private var peekOffset = 0
    private var translationLimit = 0
    private var invertDirection = false

    constructor() {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Index 0 feeds translationLimit, 1 peekOffset and 2 invertDirection, which defaults to
        // true.
        val array = context.obtainStyledAttributes(attrs, ResourceIds.VerticalScrollBottomSheetBehavior_Layout)
        peekOffset = array.getDimensionPixelSize(1, 0)
        translationLimit = array.getDimensionPixelSize(0, 0)
        invertDirection = array.getBoolean(2, true)
        array.recycle()
    }

    private fun findBottomSheet(dependency: View) {
        if (bottomSheet == null) {
            if (dependency.layoutParams is CoordinatorLayout.LayoutParams) {
                val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
                val behaviour = lp.behavior
                bottomSheet = if (behaviour is com.google.android.material.bottomsheet.BottomSheetBehavior<*>) {
                    behaviour
                } else {
                    null
                }
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        findBottomSheet(dependency)
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (child == null) {
            return false
        }

        findBottomSheet(dependency)
        if (bottomSheet != null) {
            // E.g. top 700, collapsed offset 1000 and peekOffset 100 give -200; a top at or below
            // 900 gives 0, so the child stays put.
            var translation = min(dependency.top - BottomSheetBehaviorHelper.getCollapsedOffset(bottomSheet!!) + peekOffset, 0)
            // With the default invertDirection the child moves up as the dependency rises;
            // otherwise it moves down.
            if (!invertDirection) {
                translation = -translation
            }
            if (translationLimit > 0) {
                // With limit 80 and travel 1000 - 100 = 900, -200 becomes -17 after toInt
                // truncation.
                translation = (1.0 * translationLimit * translation / (BottomSheetBehaviorHelper.getCollapsedOffset(bottomSheet!!) - peekOffset)).toInt()
            }
            child.translationY = translation.toFloat()
        }
        return true
    }
}
