/*
 * A ListView that fills itself with placeholder rows from a ShimmerAdapter, using a row layout and
 * a row count read from XML.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView
import re.StyleableAttrs

class ShimmerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ListView(context, attrs, defStyle) {
    private var layoutResId: Int = 0
    private var itemCount: Int = 0

    init {
        // Without attributes, both the layout id and the count stay 0; with attributes but no
        // count, the count defaults to 5.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                attrs, StyleableAttrs.ShimmerListView,
                defStyle, 0
            )
            layoutResId = a.getResourceId(1, 0)
            itemCount = a.getInt(0, 5)

            a.recycle()
        }

        adapter = ShimmerAdapter(context, layoutResId, itemCount)
        // Lets the list take part in nested scrolling with a scrolling parent.
        isNestedScrollingEnabled = true
    }
}
