/*
 * Moves the attached child sideways as a sibling scrolling view rises above its bottom sheet's
 * collapsed position. The coordinator calls layoutDependsOn once per sibling, which also caches
 * the first BottomSheetBehavior found on any sibling. onDependentViewChanged then turns the
 * dependency's top edge into a translationX. That value is flipped by layout direction and
 * invertDirection, and can be scaled so the full travel maps onto translationLimit.
 */
package com.valdetia.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper
import com.valdetia.bikerapp.ResourceIds
import kotlin.math.min

class SideScrollBottomSheetBehavior<V : View?> : CoordinatorLayout.Behavior<V> {
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var peekOffset = 0
    private var translationLimit = 0
    private var invertDirection = false

    constructor() {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Index 0 feeds translationLimit, 1 peekOffset and 2 invertDirection, which defaults to
        // true when the attribute is absent.
        val array = context.obtainStyledAttributes(attrs, ResourceIds.SideScrollBottomSheetBehavior_Layout)
        peekOffset = array.getDimensionPixelSize(1, 0)
        translationLimit = array.getDimensionPixelSize(0, 0)
        invertDirection = array.getBoolean(2, true)
        array.recycle()
    }

    private fun findBottomSheet(dependency: View) {
        // Once a sheet is cached, later calls return at once, so the first BottomSheetBehavior
        // found is kept for the life of this behavior.
        if (bottomSheet == null) {
            if (dependency.layoutParams is CoordinatorLayout.LayoutParams) {
                val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
                val behaviour = lp.behavior
                bottomSheet = if (behaviour is BottomSheetBehavior<*>) {
                    behaviour
                } else {
                    null
                }
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        findBottomSheet(dependency)
        // The sheet lookup runs for every sibling, but only ScrollView or ScrollingView siblings
        // become dependencies.
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (child == null) {
            return false
        }

        findBottomSheet(dependency)
        if (bottomSheet != null) {
            // Zero until the dependency's top rises above the collapsed offset minus peekOffset,
            // then negative; e.g. top 800, collapsed offset 1000 and peekOffset 50 give -150.
            var translation = min(dependency.top - BottomSheetBehaviorHelper.getCollapsedOffset(bottomSheet!!) + peekOffset, 0)
            // The value is negated for RTL when invertDirection is true and for LTR when it is
            // false, so by default the child moves left in LTR and right in RTL.
            if (ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                if (invertDirection) {
                    translation = -translation
                }
            } else {
                if (!invertDirection) {
                    translation = -translation
                }
            }
            if (translationLimit > 0) {
                // Scales by translationLimit over the travel distance: with limit 100 and travel
                // 1000 - 50 = 950, -150 becomes -15 after toInt truncation.
                translation = (1.0 * translationLimit * translation / (BottomSheetBehaviorHelper.getCollapsedOffset(bottomSheet!!) - peekOffset)).toInt()
            }
            child.translationX = translation.toFloat()
        }
        return true
    }
}
