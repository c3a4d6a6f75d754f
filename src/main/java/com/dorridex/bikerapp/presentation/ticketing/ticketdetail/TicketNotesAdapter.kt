package com.dorridex.bikerapp.presentation.ticketing.ticketdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.TicketNote
import com.dorridex.bikerapp.databinding.ItemTicketNoteBinding

/**
 * A ticket's thread: the ticket itself, its notes and, for an active ticket, the footer row. A
 * null item is a loading placeholder row.
 */
class TicketNotesAdapter :
    ListAdapter<TicketNote?, TicketNotesAdapter.ViewHolder>(object : DiffUtil.ItemCallback<TicketNote?>() {
        override fun areItemsTheSame(oldItem: TicketNote, newItem: TicketNote) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TicketNote, newItem: TicketNote) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemTicketNoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTicketNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.note = item
        holder.binding.isFooter = item?.isFooter == true
        holder.binding.executePendingBindings()
    }
}
