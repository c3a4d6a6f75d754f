package com.dorridex.bikerapp.data.model.response.shift

import androidx.recyclerview.widget.DiffUtil

/** The accepted shifts list's diff: the same shift by id, unchanged when the data classes are equal. */
class ShiftDTODiffUtilCallback : DiffUtil.ItemCallback<ReservedShift>() {

    override fun areItemsTheSame(oldItem: ReservedShift, newItem: ReservedShift): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ReservedShift, newItem: ReservedShift): Boolean = oldItem == newItem
}
