package com.dorridex.bikerapp.presentation.ncMessageList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.Message
import com.dorridex.bikerapp.databinding.NcMessageItemBinding

/** The notification centre's paged messages; a tap on a loaded row calls [onClick] with its message. */
class MessagesAdapter(private val onClick: (Message) -> Unit) :
    PagingDataAdapter<Message, MessagesAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
    }) {

    class ViewHolder(val binding: NcMessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NcMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.message = item
        holder.binding.root.setOnClickListener { item?.let(onClick) }
        holder.binding.executePendingBindings()
    }
}
