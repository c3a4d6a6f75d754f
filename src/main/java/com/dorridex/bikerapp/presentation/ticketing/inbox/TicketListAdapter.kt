package com.dorridex.bikerapp.presentation.ticketing.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.Ticket
import com.dorridex.bikerapp.databinding.ItemTicketBinding

/**
 * The biker's tickets of one status. A null item is a loading placeholder row (the row binding shows its
 * shimmer); a tap on a ticket calls [onClick].
 */
class TicketListAdapter(private val onClick: (Ticket) -> Unit) :
    ListAdapter<Ticket?, TicketListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Ticket?>() {
        override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemTicketBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.ticket = item
        holder.binding.root.setOnClickListener { item?.let(onClick) }
        holder.binding.executePendingBindings()
    }
}
