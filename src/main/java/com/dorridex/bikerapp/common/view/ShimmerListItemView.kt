/*
 * Supplies a placeholder row for the generic adapter that shows the drawable given as its bound
 * Int. An adapter extension fills the list with such rows: it registers the row type, drops all
 * current sections, adds count copies and refreshes the whole list.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import androidx.annotation.DrawableRes
import com.dorridex.bikerapp.databinding.ViewShimmerListItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.adapter.Section

class ShimmerListItemView(context: Context) : BaseCustomView<ViewShimmerListItemBinding>(context),
    GenericAdapterView<Int> {

    override fun layout(): Int {
        return R.layout.view_shimmer_list_item
    }

    override fun onBind(model: Int, position: Int, extraObject: Any?) {
        // The bound model is a drawable resource id, passed to the layout binding.
        binding.shimmer = model
    }
}

/**
 * Replaces the adapter's rows with [count] placeholder rows showing [shimmer], while the list loads.
 */
fun AppGenericAdapter.setShimmers(count: Int, @DrawableRes shimmer: Int) {
    val type = viewType(ShimmerListItemView::class.java, true)
    sections.clear()
    // A count of zero or less leaves the adapter empty.
    repeat(count) { sections.add(Section(type, shimmer, null)) }
    notifyDataSetChanged()
}
