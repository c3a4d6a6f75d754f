package com.dorridex.bikerapp.presentation.orderflow.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.ViewOrderItemBinding
import com.dorridex.bikerapp.presentation.OrderDetailDiff

/**
 * The orders of a multi-order ride, one view_order_item row each. A tap on the row, a completed
 * hold on its action button, or a tap on its call or items button reports the row's order.
 */
class OrderListAdapter(
    private val onItemClick: (OrderDetail) -> Unit,
    private val onItemActionClick: (OrderDetail) -> Unit,
    private val onItemCall: (OrderDetail) -> Unit,
    private val onTerminalItems: (OrderDetail) -> Unit
) : ListAdapter<OrderDetail, OrderListAdapter.ViewHolder>(OrderDetailDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** Puts the action button of the order with this id into (or out of) its loading state. */
    fun setItemLoading(orderId: Long, isLoading: Boolean) {
        currentList.forEachIndexed { index, order ->
            if (order.id == orderId) {
                order.listLoadingFlag = isLoading
                notifyItemChanged(index)
            }
        }
    }

    inner class ViewHolder(private val binding: ViewOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(order: OrderDetail) {
            binding.item = order
            binding.clContainer.setOnClickListener { onItemClick(order) }
            binding.actionButton.setOnClickListener { onItemActionClick(order) }
            binding.callButton.setOnClickListener { onItemCall(order) }
            binding.terminalItemsButton.setOnClickListener { onTerminalItems(order) }
            binding.executePendingBindings()
        }
    }
}
