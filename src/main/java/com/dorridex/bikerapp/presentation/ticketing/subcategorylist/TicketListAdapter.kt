package com.dorridex.bikerapp.presentation.ticketing.subcategorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.TicketSubCategory
import com.dorridex.bikerapp.databinding.ItemTicketSubCategoryBinding

/** A category's ticket subjects, each row titled with its in-app text; a tap calls [onClick]. */
class TicketListAdapter(private val onClick: (TicketSubCategory) -> Unit) :
    ListAdapter<TicketSubCategory, TicketListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<TicketSubCategory>() {
        override fun areItemsTheSame(oldItem: TicketSubCategory, newItem: TicketSubCategory) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TicketSubCategory, newItem: TicketSubCategory) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemTicketSubCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTicketSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title = item.showInApp
        holder.binding.root.setOnClickListener { onClick(item) }
        holder.binding.executePendingBindings()
    }
}
