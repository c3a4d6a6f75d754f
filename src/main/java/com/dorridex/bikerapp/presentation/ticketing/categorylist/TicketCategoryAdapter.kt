package com.dorridex.bikerapp.presentation.ticketing.categorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.TicketCategory
import com.dorridex.bikerapp.databinding.ItemTicketCategoryBinding

/**
 * The ticket categories. A null item is a loading placeholder row (the row binding shows its
 * shimmer); a tap on a category calls [onClick].
 */
class TicketCategoryAdapter(private val onClick: (TicketCategory) -> Unit) :
    ListAdapter<TicketCategory?, TicketCategoryAdapter.ViewHolder>(object : DiffUtil.ItemCallback<TicketCategory?>() {
        override fun areItemsTheSame(oldItem: TicketCategory, newItem: TicketCategory) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TicketCategory, newItem: TicketCategory) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemTicketCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTicketCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.category = item
        holder.binding.root.setOnClickListener { item?.let(onClick) }
        holder.binding.executePendingBindings()
    }
}
