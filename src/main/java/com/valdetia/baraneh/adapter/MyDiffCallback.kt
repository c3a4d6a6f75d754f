/*
 * DiffUtil callback over two untyped lists. When both items implement DiffUtilModel they decide
 * identity and content equality themselves; otherwise plain equals decides.
 */
package com.valdetia.baraneh.adapter

import androidx.recyclerview.widget.DiffUtil

class MyDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Both items must implement the interface; a mixed pair falls back to equals.
        return if (oldItem is DiffUtilModel && newItem is DiffUtilModel) {
            oldItem.areItemsTheSame(newItem)
        } else {
            oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (oldItem is DiffUtilModel && newItem is DiffUtilModel) {
            oldItem.areContentsTheSame(newItem)
        } else {
            (oldItem == null && newItem == null) || (oldItem != null && oldItem == newItem)
        }
    }
}
