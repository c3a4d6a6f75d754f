package com.dorridex.bikerapp.presentation

import androidx.recyclerview.widget.DiffUtil
import com.dorridex.bikerapp.data.model.response.OrderDetail

/** Order rows are the same order when their ids match. */
internal object OrderDetailDiff : DiffUtil.ItemCallback<OrderDetail>() {
    override fun areItemsTheSame(oldItem: OrderDetail, newItem: OrderDetail) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: OrderDetail, newItem: OrderDetail) = oldItem == newItem
}
