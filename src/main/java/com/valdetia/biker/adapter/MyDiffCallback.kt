/*
 * Compares two item lists for DiffUtil, one position pair per call. When both items implement
 * DiffUtilModel, their own methods decide; otherwise plain equals is used for both identity and
 * contents.
 */
package com.valdetia.biker.adapter

import androidx.recyclerview.widget.DiffUtil

class MyDiffCallback(
    private val oldItems: List<Any>,
    private val newItems: List<Any>,
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemList = oldItems[oldItemPosition]
        val newItemList = newItems[newItemPosition]

        // If only one side is a DiffUtilModel, this falls through to equals.
        return if (oldItemList is DiffUtilModel && newItemList is DiffUtilModel) {
            oldItemList.areContentsTheSame(newItemList)
        } else {
            oldItemList == null && newItemList == null || oldItemList != null && oldItemList == newItemList
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemList = oldItems[oldItemPosition]
        val newItemList = newItems[newItemPosition]

        return if (oldItemList is DiffUtilModel && newItemList is DiffUtilModel) {
            oldItemList.areItemsTheSame(newItemList)
        } else {
            // Non-model items count as the same item only when equal, so any change in their
            // contents also reports a different item.
            oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

    override fun getNewListSize(): Int = newItems.size
    override fun getOldListSize(): Int = oldItems.size
}
