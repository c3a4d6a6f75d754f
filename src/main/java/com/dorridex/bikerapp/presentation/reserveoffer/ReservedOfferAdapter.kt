package com.dorridex.bikerapp.presentation.reserveoffer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.ViewReservedOfferListItemBinding
import com.dorridex.bikerapp.presentation.OrderDetailDiff

class ReservedOfferViewHolder(val binding: ViewReservedOfferListItemBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The reserved orders' rows (`view_reserved_offer_list_item`): the detail button hands the row's
 * order to [onItemDetailClick], the held start button the order and its row to [onItemAcceptClick].
 */
class ReservedOfferAdapter(
    private val onItemDetailClick: (OrderDetail) -> Unit,
    private val onItemAcceptClick: (OrderDetail, ReservedOfferViewHolder) -> Unit,
) : PagingDataAdapter<OrderDetail, ReservedOfferViewHolder>(OrderDetailDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReservedOfferViewHolder(
        ViewReservedOfferListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ReservedOfferViewHolder, position: Int) {
        // A placeholder not loaded yet shows an empty row that ignores taps.
        val order = getItem(position)
        holder.binding.order = order
        holder.binding.isLoading = false
        holder.binding.btnDetail.setOnClickListener { order?.let { onItemDetailClick(it) } }
        holder.binding.btnAccept.setOnClickListener { order?.let { onItemAcceptClick(it, holder) } }
        holder.binding.executePendingBindings()
    }
}
