/*
 * Makes a container's children mirror the adapter's sections without a RecyclerView. Existing
 * children are rebound in place, missing ones are created through onCreateViewHolder, and extra
 * ones are removed.
 */
package com.valdetia.support.adapter

import android.view.ViewGroup

abstract class SectionViewBinder {
    companion object {
        @JvmStatic
        fun syncSections(adapter: AppGenericAdapter, parent: ViewGroup) {
            for (index in adapter.sections.indices) {
                val section = adapter.sections[index]
                if (index < parent.childCount) {
                    // A child that is not an ItemBinder, or whose bind throws, clears the
                    // container; the recursive call then recreates every child.
                    try {
                        val view = parent.getChildAt(index)
                        (view as ItemBinder<Any?>).bind(section.data, index, section.extraObject)
                    } catch (ex: Exception) {
                        // Existing children can't be reused, so rebuild them all.
                        parent.removeAllViews()
                        syncSections(adapter, parent)
                    }
                } else {
                    val holder = adapter.onCreateViewHolder(parent, section.type)
                    // Views that are not ItemBinder are added without being bound.
                    if (holder.itemView is ItemBinder<*>)
                        (holder.itemView as ItemBinder<Any?>).bind(section.data, index, section.extraObject)
                    parent.addView(holder.itemView)
                }
            }
            // Trims trailing children, e.g. 5 children with 3 sections removes 2 views starting at
            // position 3.
            val excess = parent.childCount - adapter.sections.size
            if (excess > 0) {
                parent.removeViews(adapter.sections.size, excess)
            }
        }
    }
}
