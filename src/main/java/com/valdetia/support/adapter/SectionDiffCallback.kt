/*
 * Compares old and new list items for DiffUtil. It uses ItemComparator when both items implement
 * it, and plain equality otherwise.
 */
package com.valdetia.support.adapter

import androidx.recyclerview.widget.DiffUtil

class SectionDiffCallback(
        private val oldList: List<*>,
        private val newList: List<*>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val item1 = oldList[oldItemPosition]
        val item2 = newList[newItemPosition]
        // Both items must be ItemComparator to use its identity check; a mixed pair falls back to
        // ==, which also treats two nulls as the same item.
        return if (item1 is ItemComparator && item2 is ItemComparator) item1.areItemsTheSame(item2)
        else oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val item1 = oldList[oldItemPosition]
        val item2 = newList[newItemPosition]
        return if (item1 is ItemComparator && item2 is ItemComparator) item1.areContentsTheSame(item2)
        else item1 == null && item2 == null || item1 != null && item1 == item2
    }
}
