package com.valdetia.module.architecture.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Reuses parent's existing children in order, binding section i to child i. Extra sections get new
 * views, and surplus children are removed afterwards.
 */
fun AppGenericAdapter.setSectionsInViewsListAndTryToRecycle(
        parent: ViewGroup, lpProvider: ((adapter: AppGenericAdapter, section: Section<*>, pos: Int) -> ViewGroup.LayoutParams)? = null) {
    for (i in sections.indices) {
        val section = sections[i]
        if (i < parent.childCount) {
            try {
                val view = parent.getChildAt(i) as GenericAdapterView<Any>
                view.onBind(section.data!!, i, section.extraObject)
            } catch (e: Exception) {
                // Existing children can't be reused, so rebuild them all
                parent.removeAllViews()
                setSectionsInViewsListAndTryToRecycle(parent, null)
            }
        } else {
            // New views come from onCreateViewHolder for section.type. Views that don't implement
            // GenericAdapterView are added without being bound.
            onCreateViewHolder(parent, section.type).let {
                (it.itemView as? GenericAdapterView<Any>)?.onBind(section.data!!, i, section.extraObject)
                lpProvider?.invoke(this, section, i)?.let { lp ->
                    it.itemView.layoutParams = lp
                }
                parent.addView(it.itemView)
            }

        }
    }
    // Example: 5 children and 3 sections removes the children at 3 and 4.
    if (parent.childCount - sections.size > 0) {
        parent.removeViews(sections.size, parent.childCount - sections.size)
    }
}
