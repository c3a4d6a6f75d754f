package com.dorridex.bikerapp.presentation.reserveoffer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.ViewReservableOfferListItemBinding
import com.dorridex.bikerapp.presentation.OrderDetailDiff

class ReservableOfferViewHolder(val binding: ViewReservableOfferListItemBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The reservable orders' rows (`view_reservable_offer_list_item`): the detail button hands the
 * row's order and position to [onItemDetailClick], the held reserve button the order, its row and
 * position to [onItemAcceptClick].
 */
class ReservableOfferAdapter(
    private val onItemDetailClick: (OrderDetail, Int) -> Unit,
    private val onItemAcceptClick: (OrderDetail, ReservableOfferViewHolder, Int) -> Unit,
) : PagingDataAdapter<OrderDetail, ReservableOfferViewHolder>(OrderDetailDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReservableOfferViewHolder(
        ViewReservableOfferListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ReservableOfferViewHolder, position: Int) {
        // A placeholder not loaded yet shows an empty row that ignores taps.
        val order = getItem(position)
        holder.binding.order = order
        holder.binding.isLoading = false
        holder.binding.btnDetail.setOnClickListener { order?.let { onItemDetailClick(it, holder.bindingAdapterPosition) } }
        holder.binding.btnAccept.setOnClickListener { order?.let { onItemAcceptClick(it, holder, holder.bindingAdapterPosition) } }
        holder.binding.executePendingBindings()
    }
}
