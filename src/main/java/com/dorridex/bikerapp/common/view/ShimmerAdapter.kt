package com.dorridex.bikerapp.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * The placeholder rows of a ShimmerListView: [itemCount] rows, each the layout [layoutResId].
 */
class ShimmerAdapter(
    private val context: Context,
    private val layoutResId: Int,
    private val itemCount: Int
) : BaseAdapter() {

    override fun getCount(): Int = itemCount

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)
}
