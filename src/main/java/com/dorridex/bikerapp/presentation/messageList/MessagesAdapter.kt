package com.dorridex.bikerapp.presentation.messageList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.entity.NotificationMessage
import com.dorridex.bikerapp.databinding.MessageItemBinding

/** The stored push messages, paged; a tap on a loaded row calls [onClick] with its message. */
class MessagesAdapter(private val onClick: (NotificationMessage) -> Unit) :
    PagingDataAdapter<NotificationMessage, MessagesAdapter.ViewHolder>(object : DiffUtil.ItemCallback<NotificationMessage>() {
        override fun areItemsTheSame(oldItem: NotificationMessage, newItem: NotificationMessage) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NotificationMessage, newItem: NotificationMessage) = oldItem == newItem
    }) {

    class ViewHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.message = item
        holder.binding.root.setOnClickListener { item?.let(onClick) }
        holder.binding.executePendingBindings()
    }
}
