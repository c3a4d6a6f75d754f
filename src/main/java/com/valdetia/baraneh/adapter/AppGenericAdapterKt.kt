/*
 * Extension functions on AppGenericAdapter that drive its sections outside a RecyclerView or
 * append placeholders to it. One renders every section straight into a ViewGroup, reusing existing
 * children by position, binding each through GenericAdapterView, and trimming extra children. The
 * other appends shimmer sections and notifies the adapter of the inserted range.
 */
package com.valdetia.baraneh.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.valdetia.support.adapter.AppGenericAdapter
import com.valdetia.support.adapter.Section
import com.valdetia.support.view.cell.ShimmerCell

fun AppGenericAdapter.setSectionsInViewsListAndTryToRecycle(
    parent: ViewGroup,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    marginTop: Int = 0,
    marginBottom: Int = 0
) {
    for (i in 0 until sections.size) {
        val section = sections[i]
        if (i < parent.childCount) {
            try {
                // Child i is reused only if it implements GenericAdapterView; a failed cast or
                // bind lands in the catch.
                val view = parent.getChildAt(i) as GenericAdapterView<Any?>
                view.onBind(section.data, i, section.extraObject)
            } catch (e: Exception) {
                // Any failure drops every child and restarts the pass, so the recursive call
                // creates all views fresh through the else branch.
                parent.removeAllViews()
                setSectionsInViewsListAndTryToRecycle(parent)
            }
        } else {
            val holder = onCreateViewHolder(parent, section.type)
            if (holder.itemView is GenericAdapterView<*>) {
                (holder.itemView as GenericAdapterView<Any?>).onBind(section.data, i, section.extraObject)
            }
            parent.addView(holder.itemView)
        }
    }

    // Removes leftover children past the section count: 5 children and 3 sections removes 2 views
    // starting at index 3.
    if (parent.childCount - sections.size > 0) {
        parent.removeViews(sections.size, parent.childCount - sections.size)
    }
}

fun AppGenericAdapter.showShimmer(
    count: Int,
    @DrawableRes drawable: Int
) {
    // One entry per placeholder, each carrying the same drawable; a count of 0 or less adds
    // nothing.
    val list = arrayListOf<Int>().apply {
        for (index in 1..count) {
            add(drawable)
        }
    }

    val viewType = viewType(
        ShimmerCell::class.java,
        true
    )
    sections.addAll(
        list.map {
            Section(
                viewType,
                it,
                null
            )
        }
    )
    // Reports the last list.size positions as inserted: with itemCount 10 and 4 shimmers, the
    // range starts at 6.
    notifyItemRangeInserted(itemCount - list.size, list.size)
}
