package com.dorridex.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView

/**
 *  Anchor child to above of ScrollableView or android ScrollView.
 */
class AnchorAboveBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: V, dependency: View
    ): Boolean {
        if (child != null) {
            // Moves the child so its bottom sits on the dependency's top. For example, a
            // dependency top of 800, child top 100 and height 50 give 650.
            child.translationY = (dependency.top - child.top).toFloat() - child.height
        }
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }

}
