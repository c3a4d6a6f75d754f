package com.dorridex.bikerapp.presentation.orderHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.PartialRideHistoryItemBinding
import com.dorridex.bikerapp.presentation.OrderDetailDiff

/**
 * The order history's rows (`partial_ride_history_item`); a tap on a row hands its order to
 * [onOrderSelected].
 */
class OrderHistoryAdapter(private val onOrderSelected: (OrderDetail) -> Unit) :
    PagingDataAdapter<OrderDetail, OrderHistoryAdapter.ViewHolder>(OrderDetailDiff) {

    class ViewHolder(val binding: PartialRideHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PartialRideHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder not loaded yet shows an empty row that ignores taps.
        val order = getItem(position)
        holder.binding.order = order
        if (order == null) holder.binding.root.setOnClickListener(null)
        else holder.binding.root.setOnClickListener { onOrderSelected(order) }
        holder.binding.executePendingBindings()
    }
}
