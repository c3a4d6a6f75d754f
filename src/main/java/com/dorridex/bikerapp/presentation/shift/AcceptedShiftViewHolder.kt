package com.dorridex.bikerapp.presentation.shift

import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.databinding.ItemAcceptedShiftBinding

/** A row of the accepted (reserved) shifts list: the binding shows the shift, a tap on the row calls [bind]'s click. */
class AcceptedShiftViewHolder(private val binding: ItemAcceptedShiftBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReservedShift, click: () -> Unit) {
        binding.shiftDTO = item
        binding.root.setOnClickListener { click() }
        binding.executePendingBindings()
    }
}
