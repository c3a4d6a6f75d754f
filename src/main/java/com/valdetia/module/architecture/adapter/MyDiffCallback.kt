/*
 * Feeds DiffUtil with two lists. Items are compared through DiffUtilModel only when both old and
 * new items implement it. Any other pair, including a mixed pair, falls back to equals, so such
 * items count as the same item only when they are equal.
 */
package com.valdetia.module.architecture.adapter

import androidx.recyclerview.widget.DiffUtil

class MyDiffCallback(private val oldList: List<*>, private val newList: List<*>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is DiffUtilModel && newItem is DiffUtilModel) oldItem.areContentsTheSame(newItem) else oldItem == newItem
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is DiffUtilModel && newItem is DiffUtilModel) oldItem.areItemsTheSame(newItem) else oldList[oldItemPosition] == newList[newItemPosition]
    }
}
