/*
 * Reads a bottom sheet behavior's collapsed offset and attached view from within its package,
 * yielding 0 or null when the behavior or view is missing.
 */
package com.google.android.material.bottomsheet

import android.view.View

object BottomSheetBehaviorHelper {
    fun getCollapsedOffset(bottomSheetBehavior: BottomSheetBehavior<*>?): Int {
        return bottomSheetBehavior?.collapsedOffset ?: 0
    }

    fun getView(bottomSheetBehavior: BottomSheetBehavior<*>?): View? {
        return bottomSheetBehavior?.viewRef?.get() as View?
    }
}
