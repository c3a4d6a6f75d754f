package com.dorridex.bikerapp.presentation.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.TransactionItem
import com.dorridex.bikerapp.databinding.ViewTransactionBinding

/**
 * The wallet's transaction rows (`view_transaction`); a tap on a row hands its item to [callback].
 * The view model's blank placeholder items (no id) are bound as no item, so their rows show the
 * shimmer until the first page arrives.
 */
class TransactionAdapter(private val callback: (TransactionItem) -> Unit) :
    PagingDataAdapter<TransactionItem, TransactionAdapter.ViewHolder>(TransactionDiff) {

    class ViewHolder(val binding: ViewTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)?.takeUnless { it.id.isNullOrEmpty() }
        holder.binding.transactionItem = item
        holder.binding.root.setOnClickListener { item?.let(callback) }
        holder.binding.executePendingBindings()
    }

    private object TransactionDiff : DiffUtil.ItemCallback<TransactionItem>() {
        override fun areItemsTheSame(oldItem: TransactionItem, newItem: TransactionItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TransactionItem, newItem: TransactionItem) = oldItem == newItem
    }
}
