package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.view.View

/**
 * Passes a forced measure up the hierarchy: each [ForceMeasurable] ancestor of a view measures
 * again, so a size change inside reaches the views that size themselves around it.
 */
object ParentMeasureHelper {

    fun parentsForceMeasure(view: View) {
        var parent = view.parent
        while (parent != null) {
            (parent as? ForceMeasurable)?.forceMeasure()
            parent = parent.parent
        }
    }
}
